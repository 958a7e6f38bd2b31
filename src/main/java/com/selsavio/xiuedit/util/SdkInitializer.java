package com.selsavio.xiuedit.util;

import android.app.Application;

import com.selsavio.xiuedit.base.AdManager;

/** Starts the ad SDK, here the AdManager stand-in. */
public class SdkInitializer {

    public static void init(Application application) {
        AdManager.getInstance().init(application);
    }
}
