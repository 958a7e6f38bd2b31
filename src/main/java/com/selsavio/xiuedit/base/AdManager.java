package com.selsavio.xiuedit.base;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;

/** Stand-in for the ad network's SDK: no ad is fetched or shown. */
public class AdManager {

    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    public void init(Application application) {
    }

    public AdManager attach(Activity activity) {
        return this;
    }

    public void showAd(boolean fullScreen) {
    }

    public void showBanner(ViewGroup bannerView) {
    }

    public void destroy() {
    }
}
