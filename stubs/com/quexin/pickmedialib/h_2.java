package com.quexin.pickmedialib;

import java.io.File;

/** Stand-in for the media picker's file helper. */
public class h_2 {

    /** Makes the folder if it is missing; returns whether it exists. */
    public static boolean b(String dir) {
        File folder = new File(dir);
        return folder.exists() || folder.mkdirs();
    }
}
