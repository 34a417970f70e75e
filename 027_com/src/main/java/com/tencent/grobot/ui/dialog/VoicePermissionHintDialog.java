/*
 * Shows a fixed hint layout that closes when its hint view is tapped. showCustomDialog checks
 * isShowing first, so calling it again while the hint is open does nothing.
 */
package com.tencent.grobot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.tencent.grobot.R;

/**
 * Tells the user that recording needs the microphone permission; a tap closes it.
 */
public class VoicePermissionHintDialog extends Dialog {

    public VoicePermissionHintDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_voice_permission_hint);
        findViewById(R.id.ll_permission_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showCustomDialog() {
        if (!isShowing()) {
            show();
        }
    }
}
