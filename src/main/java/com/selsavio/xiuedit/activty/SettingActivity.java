/*
 * Settings screen titled 设置, with a back arrow that finishes it and two rows that open the About
 * and Feedback screens. BaseActivity inflates getLayoutId's layout and binds topBar before it
 * calls initViews, so initViews can use the top bar.
 */
package com.selsavio.xiuedit.activty;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavio.xiuedit.R;
import com.selsavio.xiuedit.common.BaseTopBarActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingActivity extends BaseTopBarActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View view) {
        finish();
    }

    @OnClick({R.id.tvAbout, R.id.tvFeedback})
    public void onViewClick(View view) {
        // Both bound ids start a new screen from activity, the context BaseActivity sets in
        // onCreate; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.tvAbout:
                startActivity(new Intent(activity, AboutActivity.class));
                break;
            case R.id.tvFeedback:
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("设置");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    }
}
