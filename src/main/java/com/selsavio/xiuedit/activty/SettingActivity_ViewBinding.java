/*
 * The constructor looks up the top bar and both rows in the inflated layout, throwing through
 * findRequiredView if an id is missing, with the quoted field or method name in the message. One
 * debouncing listener serves both rows. Unbind reverses every step so the views stop referring to
 * the activity.
 */
package com.selsavio.xiuedit.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavio.xiuedit.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/** Binds the top bar and sends both rows to onViewClick. */
public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * Kept only so unbind can take back the listener it set.
     */
    private View aboutView;

    private View feedbackView;

    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        };
        aboutView = Utils.findRequiredView(source, R.id.tvAbout, "method 'onViewClick'");
        aboutView.setOnClickListener(listener);
        feedbackView = Utils.findRequiredView(source, R.id.tvFeedback, "method 'onViewClick'");
        feedbackView.setOnClickListener(listener);
    }

    @Override
    public void unbind() {
        // The listener captured target when it was built, so clearing the field alone would not
        // free the activity; removing the listener from both rows is what drops that reference.
        target.topBar = null;
        target = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
