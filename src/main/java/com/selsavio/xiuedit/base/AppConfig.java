package com.selsavio.xiuedit.base;

/** App-wide settings. The Umeng key is a placeholder, not a real key. */
public class AppConfig {

    public static final String UMENG_APP_KEY = "umeng-app-key-placeholder";

    public static boolean disableAds = false;
}
