/*
 * Switches one dialog between two looks during recording: the level image with its prompt, or the
 * cancel image with the cancel text. showRecordingDialog also opens the dialog when needed, while
 * showWantToCancleView only changes the views. updateVoiceLevel swaps the level image.
 */
package com.tencent.grobot.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.grobot.R;

/**
 * Shown while a question is recorded: the voice level, or the cancel sign when the finger moved away.
 */
public class RecordDialog extends Dialog {
    /**
     * Five level images, picked by index in updateVoiceLevel.
     */
    private static final int[] LEVELS = {R.drawable.input_dialog_voice_1, R.drawable.input_dialog_voice_2,
            R.drawable.input_dialog_voice_3, R.drawable.input_dialog_voice_4, R.drawable.input_dialog_voice_5};
    private ImageView level;
    private ImageView cancel;
    private TextView text;

    public RecordDialog(Context context) {
        super(context, R.style.Theme_RecordingDialog);
        setContentView(R.layout.dialog_recording);
        level = (ImageView) findViewById(R.id.voice_level);
        cancel = (ImageView) findViewById(R.id.voice_cancel);
        text = (TextView) findViewById(R.id.record_text);
    }

    public void showRecordingDialog() {
        level.setVisibility(View.VISIBLE);
        cancel.setVisibility(View.GONE);
        text.setText(R.string.dialog_rec_show_text);
        if (!isShowing()) {
            show();
        }
    }

    public void showWantToCancleView() {
        level.setVisibility(View.GONE);
        cancel.setVisibility(View.VISIBLE);
        text.setText(R.string.dialog_rec_cancel_text);
    }

    /** The level image follows the seconds recorded. */
    public void updateVoiceLevel(float time) {
        // The float is truncated first and then taken modulo 5, so the images repeat: 0.9 gives
        // the first, 3.2 the fourth, 6.5 the second.
        level.setImageResource(LEVELS[(int) time % LEVELS.length]);
    }

    public void dismissRecordDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
