/*
 * Shows a bottom popup with a text field and a send button for entering lottery text, and
 * publishes the trimmed entry as a LiveEvent through NotificationCenter when the popup closes.
 * Every exit goes through onDismiss: the send button and the editor send action pass true, while a
 * tap on the empty area or a container resize passes false. onDismiss publishes any non-empty text
 * with that flag and shows a toast only for an empty send. It then clears the field and dismisses
 * the popup.
 */
package com.tencent.tmes.biz.lottery.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.common.util.SoftUitl;
import com.tencent.tmes.biz.common.util.TextUitl;
import com.tencent.tmes.biz.common.views.ResizeLinerlayout;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.LengthFilter;
import com.tencent.tmes.uitl.ToastUtil;

import java.text.MessageFormat;

public class LotteryOpenInputPopwindow {

    /**
     * Static and overwritten by each constructor, so all instances share the last maxLen passed
     * in. Each filter keeps the value it was built with.
     */
    public static int MAX_LEN = 20;
    private final Context mActivity;

    public PopupWindow popWindow;
    public EditText editText;

    private final View view;

    private final View mEmptyView;
    private final TextView mTvSend;

    public LotteryOpenInputPopwindow(final Context activityContext, int maxLen) {
        this.mActivity = activityContext;
        LotteryOpenInputPopwindow.MAX_LEN = maxLen;
        view = LayoutInflater.from(activityContext).inflate(R.layout.tmes_popwindow_lottery_openinput_window, null);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false);
        this.editText = (EditText) this.view.findViewById(R.id.edit_text);
        editText.setHintTextColor(0xFF6676A0);
        editText.setFilters(new InputFilter[]{new LengthFilter(MAX_LEN)});
        editText.setTypeface(Globals.mFont);
        mEmptyView = this.view.findViewById(R.id.empty_view);
        mTvSend = (TextView) this.view.findViewById(R.id.tv_inputpop_send);
        // Focus is needed for the EditText to receive keyboard input. A non-null background is
        // what lets PopupWindow close on outside touches and the back key on older Android
        // versions.
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // ADJUST_RESIZE lets the popup's layout resize when the soft keyboard appears.
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDismiss(false);
            }
        });
        ((ResizeLinerlayout) view.findViewById(R.id.pop_chat_tainer)).setOnResizeRelativeListener(new ResizeLinerlayout.OnResizeRelativeListener() {
            @Override
            public void OnResizeRelative(int l, int t, int r, int b) {
                onDismiss(false);
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 4 is the value of EditorInfo.IME_ACTION_SEND. Returning false lets the default
                // editor handling continue.
                if (actionId == 4)
                    onDismiss(true);
                return false;
            }
        });
        mTvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDismiss(true);
            }
        });
    }

    /**
     * 按确定发送消息
     */
    public void onDismiss(boolean bSend) {
        // Trimming alone already makes input of only spaces empty, so such input is never
        // published.
        String content = editText.getText().toString().trim();
        content = TextUitl.delSpace(content);
        TMELog.d(MessageFormat.format("mEditText setOnEditorActionListener...{0}", content));
        // Non-empty text is published even when bSend is false; the flag travels with the event so
        // receivers can tell a send from a plain close.
        if (!TextUtils.isEmpty(content)) {
            //发布输入内容
            NotificationCenter.defaultCenter().publish(new LiveEvent.SendLotteryOpenInput(content, bSend));
        } else {
            if (bSend) {
                //输入内容为空时，弹toast给出提示
                ToastUtil.show(mActivity, "发弹幕抽奖内容不能为空");
            }
        }
        // The field is cleared on every path, so the popup reopens empty unless show(parent,
        // content) fills it.
        editText.clearFocus();
        editText.setText("");
        popWindow.dismiss();
    }

    /**
     * 显示键盘
     */
    public void show(View parent) {
        popWindow.showAtLocation(parent, Gravity.BOTTOM,0,-500);
        // The keyboard request is delayed 100 ms so it runs after the window has been shown.
        this.view.postDelayed(new Runnable() {
            public void run() {
                SoftUitl.showSoftKeyBroad(mActivity, editText);
            }
        }, 100L);
    }

    /**
     * 弹键盘，显示默认消息
     */
    public void show(View parent, String content) {
        // Returns early if the popup is already open, so existing text is not replaced.
        if (popWindow.isShowing()) {
            return;
        }
        show(parent);
        if ((!TextUtils.isEmpty(content))) {
            editText.setText(content);
            int length = editText.getText().length();
            // The caret goes to the end but is capped at MAX_LEN - 1. With MAX_LEN 20 and a
            // 20-character text, the selection is set to 19.
            if (length >= MAX_LEN) {
                length = MAX_LEN - 1;
            }
            editText.setSelection(length);
        }
    }
}
