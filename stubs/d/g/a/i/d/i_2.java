package d.g.a.i.d;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the camera library's in-memory store. */
public class i_2 {

    private static final i_2 instance = new i_2();

    private final Map<Integer, Object> values = new HashMap<>();

    public static i_2 b() {
        return instance;
    }

    public void c(Object value, int key) {
        values.put(key, value);
    }

    public void d(int key) {
        values.remove(key);
    }
}
