package d.g.a.j.c;

/** Stand-in for the camera library's static switch that the camera screen sets on leaving. */
public class a {

    public static boolean released = false;

    public static void h(boolean value) {
        released = value;
    }
}
