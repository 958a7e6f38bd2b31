package d.g.a.i.d;

import d.g.a.j.e.c.b_2;

/** Stand-in for the camera library's filter lists: the filters the panel shows. */
public class c_2 {

    public static final b_2[] a = b_2.values();
}
