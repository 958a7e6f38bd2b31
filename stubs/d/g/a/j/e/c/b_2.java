package d.g.a.j.e.c;

/**
 * Stand-in for the camera library's filter type: a name and the colour the stand-in camera shoots.
 */
public enum b_2 {
    NONE("原图", 0xFF808080),
    WARM("暖色", 0xFFE08030),
    COOL("冷色", 0xFF3080E0);

    public final String title;
    public final int color;

    b_2(String title, int color) {
        this.title = title;
        this.color = color;
    }
}
