package d.g.a.i.d;

/** Stand-in for the camera library's engine: which camera and flash mode are in use. */
public class e_2 {

    private static final e_2 instance = new e_2();

    public boolean front = false;
    public boolean flash = false;

    public static e_2 v() {
        return instance;
    }

    /** Releases the camera: the next one opens as the back camera, flash off. */
    public void y() {
        front = false;
        flash = false;
    }
}
