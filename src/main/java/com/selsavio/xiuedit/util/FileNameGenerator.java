package com.selsavio.xiuedit.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** File names, without extension, from the current time to the millisecond. */
public class FileNameGenerator {

    public static String generate() {
        return new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
    }
}
