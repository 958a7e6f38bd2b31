/*
 * Binds FeedbackActivity's top bar and content field by id. It routes btnSubmit clicks to
 * onViewClick through a debouncing listener. unbind clears both fields and the target, then
 * detaches that listener.
 */
package com.selsavio.xiuedit.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavio.xiuedit.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    private View submitButton;

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        // Kept in a field only so unbind can remove its listener afterwards.
        submitButton = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap submits once.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClick(p);
            }
        });
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.etContent = null;
        target = null;
        // The listener is detached so the button no longer holds a reference into this binding.
        submitButton.setOnClickListener(null);
        submitButton = null;
    }
}
