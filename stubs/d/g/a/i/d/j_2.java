package d.g.a.i.d;

/** Stand-in for the camera library's save callback. */
public interface j_2 {

    interface a {
        void a(d.g.a.i.b.a photo);
    }
}
