package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaScannerConnection;

/** Stand-in for the media picker's gallery helper. */
public class k {

    /** Has the media scanner scan the file. */
    public static void l(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
