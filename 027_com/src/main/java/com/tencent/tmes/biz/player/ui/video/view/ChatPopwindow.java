/*
 * A one-shot chat input popup. The constructor inflates the layout, caps the text length and wires
 * the send and dismiss paths. show fills the box and opens the popup at the bottom. Both paths
 * publish a SendMsg, and mSent decides which of them does so.
 */
package com.tencent.tmes.biz.player.ui.video.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.protocol.broadcast.MsgType;

/**
 * The chat input over the room: an edit box of at most maxLength characters and a send button.
 * Sending hands the text to the room as a SendMsg event; closing without sending keeps it as the
 * draft of the chat fields.
 */
public class ChatPopwindow extends PopupWindow {
    private final Activity mActivity;
    private final EditText mInput;
    private boolean mSent;

    public ChatPopwindow(Activity activity, int maxLength) {
        // The final true makes the popup focusable, so the edit box can take keyboard input.
        super(LayoutInflater.from(activity).inflate(R.layout.tmes_popwindow_chat_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = activity;
        setBackgroundDrawable(new ColorDrawable(0));
        View root = getContentView();
        mInput = root.findViewById(R.id.chat_context);
        // The filter also applies to text set in show, so a longer draft is cut to maxLength.
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        root.findViewById(R.id.tv_inputpop_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!mSent) {
                    // The draft is sent untrimmed and with the second flag false, unlike the send
                    // path.
                    NotificationCenter.defaultCenter().publish(new LiveEvent.SendMsg(mInput.getText().toString(), false, false, 0,
                            MsgType.kMsgTypeNormaL.ordinal()));
                }
            }
        });
    }

    public void show(View anchor, String text) {
        mInput.setText(text);
        // Puts the cursor after the text.
        mInput.setSelection(mInput.getText().length());
        // Nothing is shown for a missing or finishing activity.
        if (mActivity != null && !mActivity.isFinishing()) {
            showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        }
    }

    private void send() {
        // Set before dismiss, whose listener runs during that call. Without it, the dismiss path
        // would also publish the text as a draft.
        mSent = true;
        NotificationCenter.defaultCenter().publish(new LiveEvent.SendMsg(mInput.getText().toString().trim(), true, false, 0,
                MsgType.kMsgTypeNormaL.ordinal()));
        dismiss();
    }
}
