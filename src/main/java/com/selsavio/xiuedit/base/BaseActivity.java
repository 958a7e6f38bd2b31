/*
 * Base for the app's screens: onCreate keeps this as activity, sets the layout from getLayoutId,
 * binds the annotated views and then calls initViews, so subclasses can use bound fields there;
 * onDestroy unbinds them. The windowReady flag keeps onWindowReady from running again on later
 * focus gains. showBannerAd hands a container to the ad manager unless ads are turned off.
 */
package com.selsavio.xiuedit.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** onWindowReady runs once the window first gains focus, and again after each requestWindow. */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate; it is null before that.
     */
    protected Activity activity;

    private Unbinder unbinder;

    private boolean windowReady = false;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !windowReady) {
            windowReady = true;
            onWindowReady();
        }
    }

    protected void requestWindow() {
        // The flag now follows the current focus, so if the window has no focus yet onWindowReady
        // waits for the next focus gain in onWindowFocusChanged.
        windowReady = hasWindowFocus();
        if (windowReady) {
            onWindowReady();
        }
    }

    protected void onWindowReady() {
    }

    protected void showBannerAd(ViewGroup bannerView) {
        // With AppConfig.disableAds set, the banner container is left untouched.
        if (AppConfig.disableAds) {
            return;
        }
        AdManager.getInstance().attach(this).showBanner(bannerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
