/*
 * Builds a dialog from a layout with a message and two buttons, which callers set up through the
 * setters before calling showCustomDialog. Both buttons share one click wrapper, so they behave
 * alike apart from the listener they call.
 */
package com.tencent.grobot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.grobot.R;

/**
 * A question with a confirm and a cancel button; either closes the dialog, then runs its action.
 */
public class ConfirmTwoBtnDialog extends Dialog {
    private TextView content;
    private Button confirm;
    private Button cancel;

    public ConfirmTwoBtnDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_two_btn);
        content = (TextView) findViewById(R.id.dialog_title);
        confirm = (Button) findViewById(R.id.dialog_conform);
        cancel = (Button) findViewById(R.id.dialog_exit);
    }

    public void setContentText(String text) {
        content.setText(text);
    }

    public void setConfirmBg(int resId) {
        confirm.setBackgroundResource(resId);
    }

    public void setCancelBg(int resId) {
        cancel.setBackgroundResource(resId);
    }

    public void setConfirm(String text, View.OnClickListener listener) {
        bind(confirm, text, listener);
    }

    public void setCancel(String text, View.OnClickListener listener) {
        bind(cancel, text, listener);
    }

    private void bind(Button button, String text, final View.OnClickListener listener) {
        // Calling setConfirm or setCancel again replaces the earlier listener, since a button
        // holds only one click listener.
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means a listener that opens another dialog or screen runs with
                // this one already closed.
                dismissCustomDialog();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * Both show and dismiss check isShowing first, so repeated calls to either do nothing.
     */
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
