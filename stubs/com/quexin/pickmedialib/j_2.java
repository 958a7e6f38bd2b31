package com.quexin.pickmedialib;

/** Stand-in for a picked media item. */
public class j_2 {

    private final String path;

    j_2(String path) {
        this.path = path;
    }

    public String f() {
        return path;
    }
}
