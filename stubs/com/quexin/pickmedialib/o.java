package com.quexin.pickmedialib;

import java.util.List;

/** Stand-in for the media picker's result. */
public class o {

    private final List<j_2> picked;

    o(List<j_2> picked) {
        this.picked = picked;
    }

    public boolean c() {
        return !picked.isEmpty();
    }

    public List<j_2> b() {
        return picked;
    }
}
