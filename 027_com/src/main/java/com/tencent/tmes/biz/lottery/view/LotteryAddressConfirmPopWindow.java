/*
 * Shows a modal confirmation dialog with two buttons. Each button notifies an optional
 * OnCloseListener and then dismisses the dialog: the return button calls returnToFill and the
 * give-up button calls ensureClose. The caller builds the dialog, registers the listener through
 * setOnCloseListener, and shows it. The back key is swallowed, so only the two buttons close it.
 */
package com.tencent.tmes.biz.lottery.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.widget.view.BaseDialog;

public class LotteryAddressConfirmPopWindow extends BaseDialog {
    private static final String TAG = "LotteryWinnerNoticePopWindow";

    private Button mBtnAddressTipReturn;
    private Button mBtnAddressTipGiveUp;
    private TextView mTvSignResultTitle;
    private LotteryAddressConfirmPopWindow.OnCloseListener onCloseListener;

    public LotteryAddressConfirmPopWindow(Context context, ViewGroup mParent) {
        // init runs after setLayout because it looks up its views in that layout.
        super(context, R.style.tmes_Dialog);

        setLayout(R.layout.tmes_lottery_address_confirm_view, null);
        init();
    }


    private void init() {
        mTvSignResultTitle = (TextView) findViewById(R.id.mTvSignResultTitle);
        mBtnAddressTipReturn = (Button) findViewById(R.id.mBtnAddressTipReturn);
        mBtnAddressTipGiveUp = (Button) findViewById(R.id.mBtnAddressTipGiveUp);

        // The shared font is optional; when it is null, all three views keep their default
        // typeface.
        if (Globals.mFont != null) {
            mTvSignResultTitle.setTypeface(Globals.mFont);
            mBtnAddressTipReturn.setTypeface(Globals.mFont);
            mBtnAddressTipGiveUp.setTypeface(Globals.mFont);
        }

        mBtnAddressTipReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so a click without one still dismisses the dialog.
                if(onCloseListener != null){
                    onCloseListener.returnToFill();
                }
                dismiss();
            }
        });

        mBtnAddressTipGiveUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onCloseListener != null){
                 onCloseListener.ensureClose();
                }
                dismiss();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so the dialog cannot be cancelled that way; every
        // other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Replaces any earlier listener; passing null leaves both buttons only dismissing the dialog.
     */
    public void setOnCloseListener(OnCloseListener onHeadBaseListener) {
        this.onCloseListener = onHeadBaseListener;
    }

    public interface OnCloseListener {
        void returnToFill();

        void ensureClose();
    }

}
