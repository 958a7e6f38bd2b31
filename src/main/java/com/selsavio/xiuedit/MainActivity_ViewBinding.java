/*
 * Connects MainActivity to its layout. It assigns the banner FrameLayout field and routes clicks
 * on the head, take-photo and select-picture views to onViewClick through debouncing listeners.
 * unbind undoes each of these assignments.
 */
package com.selsavio.xiuedit;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder
{
    private MainActivity target;

    private View headView;

    private View takePhotoView;

    private View selectPicView;

    public MainActivity_ViewBinding(MainActivity target, View source)
    {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw if the id is absent or of the wrong
        // type; the quoted text names the field or method in that error.
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        headView = Utils.findRequiredView(source, R.id.ivHead, "method 'onViewClick'");
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so one tap runs onViewClick once.
        headView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
               target.onViewClick(p);
            }
        });
        takePhotoView = Utils.findRequiredView(source, R.id.takephoto, "method 'onViewClick'");
        takePhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
               target.onViewClick(p);
            }
        });
        selectPicView = Utils.findRequiredView(source, R.id.selectpic, "method 'onViewClick'");
        selectPicView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
               target.onViewClick(p);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the field and detaching each listener stops the views from keeping the activity
        // reachable.
        target.bannerView = null;
        target = null;
        headView.setOnClickListener(null);
        headView = null;
        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        selectPicView.setOnClickListener(null);
        selectPicView = null;
    }
}
