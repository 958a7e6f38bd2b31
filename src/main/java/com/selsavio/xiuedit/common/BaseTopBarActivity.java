/*
 * Gives top-bar screens a success tip: showTip shows the text in a QMUI dialog and posts its
 * dismissal to the given view's queue, to run 1500 ms later.
 */
package com.selsavio.xiuedit.common;

import android.view.View;

import com.selsavio.xiuedit.base.BaseActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseTopBarActivity extends BaseActivity {

    protected void showTip(View view, String text) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(text)
                .create();
        tipDialog.show();
        view.postDelayed(tipDialog::dismiss, 1500);
    }
}
