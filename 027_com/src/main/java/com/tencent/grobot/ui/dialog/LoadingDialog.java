/*
 * A dialog showing the loading layout that the back key cannot close, so only dismissCustomDialog
 * removes it. Show and dismiss both check isShowing first, so repeated calls do nothing.
 */
package com.tencent.grobot.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import com.tencent.grobot.R;

/**
 * The waiting sign while the chat loads.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
        setCancelable(false);
    }

    public void showCustomDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismissCustomDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
