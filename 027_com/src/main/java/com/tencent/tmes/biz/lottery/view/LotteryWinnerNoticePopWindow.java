/*
 * Shows a modal prize-won dialog for a lottery result and sends the winner on to the next step.
 * The caller first passes the lottery id and beans to setData. setData fills the prize image, name
 * and title, and picks one of two button styles from the result's gift type. show then asks
 * PopupScheduleManager whether popup slot 1 may appear, and marks that slot as shown. A button
 * click either opens the shared address window for the kEntity type or saves the lottery id; both
 * paths clear slot 1 before dismissing.
 */
package com.tencent.tmes.biz.lottery.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.lottery.LotteryBean;
import com.tencent.tmes.biz.lottery.LotteryCache;
import com.tencent.tmes.biz.lottery.LotteryResultSelfWinBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.room.PopupScheduleManager;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.protocol.broadcast.LotteryType;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.uitl.NoDoubleClickUtils;
import com.tencent.tmes.widget.view.BaseDialog;

public class LotteryWinnerNoticePopWindow extends BaseDialog implements PopupScheduleManager.IPopupShownListener {
    private static final String TAG = "LotteryWinnerNoticePopWindow";

    private final Context mContext;
    private final ViewGroup mParent;
    private LotteryBean mLotteryBean;
    private LotteryResultSelfWinBean mLotteryResultSelfWinBean;
    private TextView mTvSignResultTitle;
    private Button mBtnSignEnsure;
    private ImageView mIvSignPrize;
    private TextView mTvSignPrizeName;
    private TextView mTvSignPrizeDescribe;

    /**
     * Gift type of the current result, copied in setData. It holds 1 until then, and both the
     * click handler and the button styling compare it with LotteryType.kEntity.
     */
    private int award_type = 1;
    private String mLotteryID = "";
    private int mErrorRetryTimes = 0;

    private final String mTitleTip = "恭喜您，抽中了";

    /**
     * 收货地址填写
     */
    public LotteryWinnerAddressPopWindow lotteryWinnerAddressPopWindow;

    public LotteryWinnerNoticePopWindow(Context paramContext, ViewGroup parent) {
        super(paramContext, R.style.tmes_Dialog);
        this.mParent = parent;
        mContext = paramContext;

        // The layout must be set before init, because init looks up the title, button, image and
        // text views in it by id.
        setLayout(R.layout.tmes_lottery_winner_notice_view, null);
        init();
    }

    private void init() {
        mTvSignResultTitle = (TextView) this.findViewById(R.id.mTvSignResultTitle);
        mBtnSignEnsure = (Button) this.findViewById(R.id.mBtnSignEnsure);
        mIvSignPrize = (ImageView) this.findViewById(R.id.mIvSignPrize);
        mTvSignPrizeName = (TextView) this.findViewById(R.id.mTvSignPrizeName);
        mTvSignPrizeDescribe = (TextView) this.findViewById(R.id.mTvSignPrizeDescribe);
        if (Globals.mFont != null) {
            mTvSignResultTitle.setTypeface(Globals.mFont);
            mBtnSignEnsure.setTypeface(Globals.mFont);
        }
        mBtnSignEnsure.setOnClickListener(new View.OnClickListener() {

            public void onClick(View paramAnonymousView) {
                // Taps that NoDoubleClickUtils reports as a double click are ignored, so a burst
                // of taps does not run the branch below more than once.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // For entity prizes, the address window gets this dialog's data and is shown
                // before this dialog clears slot 1 and closes. Any other type stores mLotteryID
                // through LotteryCache and just closes.
                if (award_type == LotteryType.kEntity.getValue()) {

                    /**
                     * 跳填写收货地址界面
                     */
                    showLotteryWinnerAddressPopWindow();
                    dismissLotteryWinnerNoticePopWindow();
                } else {
                    mErrorRetryTimes++;
                    LotteryCache.g().saveLastLotteryWinId(mLotteryID);
                    dismissLotteryWinnerNoticePopWindow();
                }

            }
        });
    }

    private void dismissLotteryWinnerNoticePopWindow(){
        // Slot 1 is released before dismissing, so the scheduler no longer counts this popup as
        // shown; show() set it to true.
        PopupScheduleManager.getInstance().setPopupShownStatus(1, false);
        LotteryWinnerNoticePopWindow.this.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed, so the button is this class's own way to close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 屏蔽返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showLotteryWinnerAddressPopWindow() {

        // A new window is built on the live activity from LivePlayerEvent rather than on this
        // dialog's context, and it is cached in the public field.
        LotteryWinnerAddressPopWindow vLotteryWinnerAddressPopWindow = lotteryWinnerAddressPopWindow;
        if (vLotteryWinnerAddressPopWindow == null) {
            vLotteryWinnerAddressPopWindow = new LotteryWinnerAddressPopWindow(LivePlayerEvent.Companion.getLiveActivity(), mParent);
            lotteryWinnerAddressPopWindow = vLotteryWinnerAddressPopWindow;
        }
        // A window already on screen is left as it is, without re-applying data.
        if (vLotteryWinnerAddressPopWindow.isShowing()) {
            return;
        }
        vLotteryWinnerAddressPopWindow.setData(mLotteryID, mLotteryBean, mLotteryResultSelfWinBean);
        vLotteryWinnerAddressPopWindow.show();
    }

    public void setData(String lotteryID, LotteryBean lotteryBean, LotteryResultSelfWinBean lotteryResultSelfWinBean) {
        // Everything runs inside one try. A null result bean throws at getGift_type after
        // mLotteryID is already stored, and the exception is only logged, so the views and the
        // other fields keep their old values.
        try {
            mLotteryID = lotteryID;
            award_type = lotteryResultSelfWinBean.getGift_type();
            mLotteryBean = lotteryBean;
            mLotteryResultSelfWinBean = lotteryResultSelfWinBean;

            // The image is loaded only for a non-empty URL; otherwise mIvSignPrize keeps whatever
            // it showed before.
            if (!TextUtils.isEmpty(lotteryResultSelfWinBean.getGift_url())) {
                ImageLoaderUitl.loadimage(lotteryResultSelfWinBean.getGift_url(), mIvSignPrize);
            }
            mTvSignPrizeName.setText(lotteryResultSelfWinBean.getGift_name());
            mTvSignPrizeDescribe.setText("稍后将通过邮件发放奖励");
            mTvSignPrizeDescribe.setVisibility(View.GONE);

            mTvSignResultTitle.setText(mTitleTip);

            // Clearing the background first drops the drawable from an earlier setData before the
            // branch sets its own.
            mBtnSignEnsure.setBackground(null);
            if (award_type == LotteryType.kEntity.getValue()) {
                mBtnSignEnsure.setText("填写收货地址");
                mBtnSignEnsure.setBackgroundResource(R.drawable.tmes_lottery_write_address);
                mBtnSignEnsure.setTextColor(0xFF732D00);
                // The width is converted from dp: 115 dp for the address label, 79 dp for the
                // confirm label. The cast requires the button's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBtnSignEnsure
                        .getLayoutParams();
                params.width = DeviceUtils.dip2px(mContext, 115);
                mBtnSignEnsure.setLayoutParams(params);
                mTvSignPrizeDescribe.setVisibility(View.GONE);
            } else {
                mBtnSignEnsure.setText("确 定");
                mBtnSignEnsure.setBackgroundResource(R.drawable.tmes_lottery_winning_sure_bg);
                mBtnSignEnsure.setTextColor(0xFFFFFFFF);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBtnSignEnsure
                        .getLayoutParams();
                params.width = DeviceUtils.dip2px(mContext, 79);
                mBtnSignEnsure.setLayoutParams(params);
                mTvSignPrizeDescribe.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            TMELog.e(TAG, "setData 1 error : " + e.getMessage());
        }
    }

    @Override
    public void show() {
        // If the scheduler refuses slot 1, the dialog stays hidden and the status is left
        // untouched.
        if (PopupScheduleManager.getInstance().judgePopupShouldShown(1, this)) {
            PopupScheduleManager.getInstance().setPopupShownStatus(1, true);
            super.show();
        }
    }

    @Override
    public void canShown() {
    }
}
