/*
 * Static about screen with the title "关于我们", a back button that finishes the activity, and a
 * version label.
 */
package com.selsavio.xiuedit.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selsavio.xiuedit.R;
import com.selsavio.xiuedit.common.BaseTopBarActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseTopBarActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
      
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // The version text is a fixed literal, not read from the package info, so it has to be
        // changed by hand.
        tvVersion.setText("1.1");
    }


}
