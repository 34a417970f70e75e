/*
 * Collects the prize winner's name, mobile, QQ and address in a dialog and submits them to the
 * recvLotteryAward endpoint. setData must be called first, because it stores the lottery id and
 * win data that the submission reads and fills in the tip naming the prize. Submission happens
 * only after checkInfoAvailable passes. Success records the lottery id in LotteryCache and
 * dismisses the dialog, while failure shows toasts and leaves it open for another try. Closing
 * through the icon or the back key hides this dialog and opens a confirmation that either gives
 * up, recording that in LotteryCache, or reopens this one.
 */
package com.tencent.tmes.biz.lottery.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.lottery.LotteryBean;
import com.tencent.tmes.biz.lottery.LotteryCache;
import com.tencent.tmes.biz.lottery.LotteryResultSelfWinBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.widget.view.BaseDialog;

import java.util.Random;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class LotteryWinnerAddressPopWindow extends BaseDialog {
    private static final String TAG = "LotteryResultListPopWindow";
    private TextView mTvLotteryAddressTitle;
    private ImageView mIvLotteryAddressClose;
    private TextView mTvWinnerTip;
    private EditText mEtWinnerName;
    private TextView mEtWinnerMobile;
    private TextView mEtWinnerQQ;
    private TextView mEtWinnerAddress;
    private Button mBtnLotteryAddressEnsure;
    private LotteryResultSelfWinBean mLotteryResultSelfWinBean;

    private final Context mContext;
    /**
     * Sent as lottery_id, so it goes out empty if setData was never called.
     */
    private String mLotteryID = "";

    private final int mErrorRetryTimes = 0;
    /**
     * Created on the first close attempt and reused afterwards.
     */
    LotteryAddressConfirmPopWindow lotteryAddressConfirmPopWindow;


    public LotteryWinnerAddressPopWindow(Context context, ViewGroup parent) {
        super(context,  R.style.tmes_Dialog);
        this.mParent = parent;
        this.mContext = context;
        // initView and setListener run after the layout is set because they look up and wire its
        // views.
        setLayout(R.layout.tmes_lottery_address_view, null);
        initView();
        setListener();

    }

    private void initView() {
        mTvLotteryAddressTitle = findViewById(R.id.mTvLotteryAddressTitle);
        mIvLotteryAddressClose = findViewById(R.id.mIvLotteryAddressClose);
        mTvWinnerTip = findViewById(R.id.mTvWinnerTip);
        mEtWinnerName = findViewById(R.id.mEtWinnerName);
        mEtWinnerMobile = findViewById(R.id.mEtWinnerMobile);
        mEtWinnerQQ = findViewById(R.id.mEtWinnerQQ);
        mEtWinnerAddress = findViewById(R.id.mEtWinnerAddress);
        mBtnLotteryAddressEnsure = findViewById(R.id.mBtnLotteryAddressEnsure);
        if(Globals.mFont != null) {
            mTvLotteryAddressTitle.setTypeface(Globals.mFont);
            mBtnLotteryAddressEnsure.setTypeface(Globals.mFont);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key does not close the dialog: like the close icon, it hides it and asks for
        // confirmation. hide keeps the dialog and its typed text, so returnToFill can show it
        // again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hide();
            showLotteryAddressConfirmPopWindow();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setListener() {
        mBtnLotteryAddressEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invalid input stops here; the toast from checkInfoAvailable says why.
                if (!checkInfoAvailable())
                    return;
                // The fields are sent untrimmed, exactly as typed.
                submitWinLotteryInfo(mEtWinnerName.getText().toString(), mEtWinnerMobile.getText().toString(), mEtWinnerQQ.getText().toString(), mEtWinnerAddress.getText().toString());
            }
        });

        mIvLotteryAddressClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                showLotteryAddressConfirmPopWindow();
            }
        });
    }

    private boolean checkInfoAvailable() {
        // Each field must have non-blank text after trimming, so spaces alone count as empty.
        if ((TextUtils.isEmpty(mEtWinnerName.getText().toString().trim()))
                || (TextUtils.isEmpty(mEtWinnerMobile.getText().toString().trim()))
                || (TextUtils.isEmpty(mEtWinnerQQ.getText().toString().trim()))
                || (TextUtils.isEmpty(mEtWinnerAddress.getText().toString().trim()))) {
            ToastUtil.show(mContext, "信息填写不全，请检查后重新提交");
            return false;
        }
        // The numeric check uses the untrimmed text, so a mobile such as 138 0000, or one with a
        // trailing space, fails here even though it passed the blank check.
        if (!isNumeric(mEtWinnerMobile.getText().toString()) || (!isNumeric(mEtWinnerQQ.getText().toString()))) {
            ToastUtil.show(mContext, "手机或QQ必须为纯数字，请检查后重新提交");
            return false;
        }
        return true;
    }

    /**
     * Accepts digits only. The pattern also matches the empty string, which checkInfoAvailable has
     * already rejected, and it is compiled again on every call.
     */
    public boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    private final ViewGroup mParent;
    private LotteryBean mLotteryBean;

    private void showLotteryAddressConfirmPopWindow() {
        // The confirmation dialog is built lazily with the live activity as its context, and its
        // callbacks are attached only once.
        if (lotteryAddressConfirmPopWindow == null) {
            lotteryAddressConfirmPopWindow = new LotteryAddressConfirmPopWindow(LivePlayerEvent.Companion.getLiveActivity(),mParent);
            lotteryAddressConfirmPopWindow.setOnCloseListener(new LotteryAddressConfirmPopWindow.OnCloseListener() {
                @Override
                public void ensureClose() {
                    //放弃填写
                    if(mLotteryBean != null) {
                        // Stores the id with an ;EnsureGiveup suffix through a different method
                        // than the plain id saved on successful submission. This is skipped when
                        // setData never supplied a lottery.
                        LotteryCache.g().saveLastLotteryIdValue(mLotteryBean.getLottery_id() + ";EnsureGiveup");
                    }
                    dismiss();
                }

                @Override
                public void returnToFill() {
                    // Shows this hidden dialog again, with the fields as the user left them.
                    show();
                }
            });
        }

        // Prevents a second show call while the confirmation is already visible.
        if (lotteryAddressConfirmPopWindow.isShowing()) {
            return;
        }

        lotteryAddressConfirmPopWindow.show();

    }
    public void setData(String lotteryId, LotteryBean lotteryBean, LotteryResultSelfWinBean lotteryResultSelfWinBean) {
        try {
            mLotteryID = lotteryId;
            mLotteryResultSelfWinBean = lotteryResultSelfWinBean;
            mLotteryBean = lotteryBean;
            // If the win data or its gift name is null, the tip is not set and the error is only
            // logged; the three fields above are stored either way.
            mTvWinnerTip.setText(getTip(lotteryResultSelfWinBean.getGift_name()));
        } catch (Exception e) {
            TMELog.e(TAG, "setData error : " + e.getMessage());
        }
    }

    /**
     * Highlights the prize name inside the sentence. start is the length of the fixed 3-character
     * prefix before %s, so for a 2-character gift name the span covers 3 to 5. A null gift name
     * would format as null, but length() then throws, and setData catches that.
     */
    private SpannableStringBuilder getTip(String gift_name) {
        String content = String.format("请填写%s的收货地址", gift_name);
        SpannableStringBuilder mBuilder = new SpannableStringBuilder(content);
        int start = "请填写".length();
        ForegroundColorSpan mSpan = new ForegroundColorSpan(0xffffff00);
        mBuilder.setSpan(mSpan, start, gift_name.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return mBuilder;

    }

    private void submitWinLotteryInfo(final String mName, String mMobile, String mQQ, String mAddress) {
        JSONObject mProxyParam;
        // The request body holds the gift type, the four form fields, a millisecond timestamp, a
        // random int that can be negative, the lottery id, and the nick from
        // Globals.getGameBeanSafe().
        mProxyParam = JSONObjectBuilder.g()
                .put("gift_type", mLotteryResultSelfWinBean.getGift_type())//礼物类型
                .put("name", mName)//中奖者姓名
                .put("phone", mMobile)//收货人手机
                .put("qq", mQQ)//收货人QQ
                .put("address", mAddress)//收货人地址
                .put("time_stamp", String.valueOf(System.currentTimeMillis()))
                .put("random_value", String.valueOf(new Random().nextInt()))
                .put("lottery_id", mLotteryID)
                .put("nick", Globals.getGameBeanSafe().nickName)
                .build();
            NetAdapter.postJson("recvLotteryAward", mProxyParam, new ProxyCallback() {

                @Override
                public void onSuc(JSONObject data) {
                    TMELog.e(TAG, "getLotteryAwardProxyParam. data:" + data);
                    // Records this lottery id as submitted before closing.
                    LotteryCache.g().saveLastLotteryWinId(mLotteryID);
                    ToastUtil.show(mContext, "提交成功，奖品将在14个工作日内为您发货");
                    dismiss();

                }

                @Override
                public void onFailed(int code, String errMsg) {
                    // A non-empty errMsg produces two toasts, first the message alone and then the
                    // code with the message. The dialog stays open so the user can submit again.
                    if (!TextUtils.isEmpty(errMsg)) {
                        ToastUtil.show(mContext, errMsg);
                    }
                    ToastUtil.show(mContext, "error code : " + code + ", errMsg:" + errMsg);

                }
            });
    }


}
