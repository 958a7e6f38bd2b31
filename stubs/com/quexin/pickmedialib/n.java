package com.quexin.pickmedialib;

/** Stand-in for the media picker's options: the MIME type to pick. */
public class n {

    String type = "*/*";

    public n h() {
        type = "image/*";
        return this;
    }
}
