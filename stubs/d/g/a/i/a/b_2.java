package d.g.a.i.a;

/** Stand-in for the camera library's settings: the folder it saves pictures in. */
public class b_2 {

    public static String savePath;

    public static void a(String path) {
        savePath = path;
    }
}
