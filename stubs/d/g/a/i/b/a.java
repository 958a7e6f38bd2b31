package d.g.a.i.b;

/** Stand-in for the camera library's saved photo. */
public class a {

    private final String path;

    public a(String path) {
        this.path = path;
    }

    public String a() {
        return path;
    }
}
