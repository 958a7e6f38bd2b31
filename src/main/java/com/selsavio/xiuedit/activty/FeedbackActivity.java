/*
 * Feedback form with a text box and a submit button; the top bar's back button finishes the
 * activity. Submitting only shows a "提交成功" tip anchored to the text box and clears it; this code
 * sends the text nowhere.
 */
package com.selsavio.xiuedit.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavio.xiuedit.R;
import com.selsavio.xiuedit.common.BaseTopBarActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseTopBarActivity
{

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View view){
        finish();
    }

    @OnClick
    public void onViewClick(View view){
        // Only btnSubmit is routed here by the view binding, so there is a single case.
        switch (view.getId()) {
            case R.id.btnSubmit:
                showTip(etContent,"提交成功");
                etContent.setText("");
                break;
        }
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews()
    {
        topBar.setTitle("建议反馈");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        // Focus is requested when the screen is built, so the cursor starts in the feedback box.
        etContent.requestFocus();
        etContent.setFocusable(true);
        etContent.setFocusableInTouchMode(true);
    }


}
