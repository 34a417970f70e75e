/*
 * Drives the open-a-red-packet panel inside a RedpacketDialog, switching between an "open"
 * container and a "none left" container. Callers call initViews after inflation, then initData
 * with a broadcast message, before any tap arrives. Tapping the open icon starts an APNG animation
 * and notifies the listener. After one second it posts a grab request to the server. The reply
 * either hands the amount to the dialog's result screen or shows the none-left state, with delayed
 * retries on some failures. The animation state doubles as a guard against repeated taps, and
 * retryTimes is shared between the network callback and the delayed retry runnables.
 */
package com.tencent.tmes.biz.redpacket.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.apngplayer.ApngDrawable;
import com.tencent.tme.apngplayer.ApngImageLoader;
import com.tencent.tme.apngplayer.assist.ApngListener;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.util.TextUitl;
import com.tencent.tmes.biz.redpacket.RedpacketDialog;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.image.SafeAPNGLoader;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.protocol.broadcast.MspeedHongbaoBroadcastMsg;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.uitl.PBDataUtils;
import com.tencent.tmes.uitl.ToastUtil;

import okio.ByteString;

import org.json.JSONObject;

public class RedpacketOpenView extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = "RedpacketOpenView";

    private TextView mOpenRedpacketTitle;
    private ImageView mClose;
    private ImageView mOpenRedpacketBtn;
    private TextView mNoRedpacketTitle;
    private TextView mNoRedpacketPrizeDesc;
    private TextView mNoRedpacketDesc;
    private TextView mLookPrizeList;

    private OnRedPacketDialogClickListener mListener;
    /**
     * Picks which of the two containers is visible, and is passed back to the listener when the
     * panel is closed.
     */
    public boolean isRemainRedEnvelope;
    /**
     * Set by initData from the broadcast; sent to the server as UTF-8 and used as the id in every
     * report call.
     */
    private ByteString mActivityId;
    /**
     * Assigned from outside; onClick and the delayed runnables dereference it without a null
     * check, so it must be set before the user can tap.
     */
    public RedpacketDialog mDialog;
    /**
     * Must hold the unit before initNoPacketData runs, because generateTitle appends it to the
     * title.
     */
    private String hongbao_unit = "";

    public RedpacketOpenView(Context context) {
        super(context);
    }

    public RedpacketOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Caches child views from the inflated layout, so it must run before initData, onClick or
     * either anim method touches these fields.
     */
    public void initViews() {
        mClose = (ImageView) findViewById(R.id.close);
        mOpenRedpacketTitle = (TextView) findViewById(R.id.open_redpacket_title);

        mOpenRedpacketBtn = (ImageView) findViewById(R.id.open_redpacket_icon);

        mNoRedpacketTitle = (TextView) findViewById(R.id.no_redpacket_title);

        mNoRedpacketPrizeDesc = (TextView) findViewById(R.id.no_prize_desc);
        mNoRedpacketDesc = (TextView) findViewById(R.id.no_redpacket_desc);
        mLookPrizeList = (TextView) findViewById(R.id.look_prizelist_text);
        initFont();
        initOnClickListeners();

    }

    /**
     * The shared font is optional; when absent the three views keep the layout's typeface.
     */
    private void initFont() {
        if (Globals.mFont != null) {
            mNoRedpacketTitle.setTypeface(Globals.mFont);
            mNoRedpacketDesc.setTypeface(Globals.mFont);
            mLookPrizeList.setTypeface(Globals.mFont);
        }

    }

    private void initOnClickListeners() {
        mClose.setOnClickListener(this);
        mOpenRedpacketBtn.setOnClickListener(this);
        mLookPrizeList.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Closing stops the animation first so the static icon is restored before the dialog goes
        // away.
        if (v.getId() == R.id.close) {
            stopAnim();
            mDialog.dismiss();
            if (mListener != null) {
                mListener.onCloseClick(isRemainRedEnvelope, mActivityId);
            }
        } else if (v.getId() == R.id.open_redpacket_icon) {
            //Anim
            if (isOpenAnimRunning()) return;
            // The running-animation check just above turns repeated taps into no-ops until
            // stopAnim swaps the drawable back.
            startAnim();


            if (mListener != null) {
                mListener.onOpenClick();
            }
            // The request is delayed one second and skipped if the dialog was dismissed meanwhile,
            // so closing during the animation sends nothing.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mDialog.isShowing()) {
                        requestOpenRedpacket();
                    }
                }
            }, 1000);
        } else if (v.getId() == R.id.look_prizelist_text) {
            // Zero amount, zero critical level and false are passed so the dialog shows its result
            // screen without a grabbed packet.
            jumpToResult(0, 0, false);
        }
    }

    /**
     * Replaces the icon's drawable with the animated asset; isOpenAnimRunning detects this by
     * checking for an ApngDrawable. The listener overrides only call super.
     */
    public void startAnim() {

        SafeAPNGLoader.displayApng("assets://tmes_icon_open_red_packet_anim.png", mOpenRedpacketBtn, new ApngImageLoader.ApngConfig(Integer.MAX_VALUE, true, true), new ApngListener() {
            @Override
            public void onAnimationStart(ApngDrawable drawable) {
                super.onAnimationStart(drawable);
            }

            @Override
            public void onAnimationRepeat(ApngDrawable drawable) {
                super.onAnimationRepeat(drawable);
            }

            @Override
            public void onAnimationEnd(ApngDrawable drawable) {
                super.onAnimationEnd(drawable);
            }
        });

    }

    /**
     * Any Throwable is swallowed and treated as not running, so a failure here never blocks a tap.
     */
    private boolean isOpenAnimRunning() {
        try {
            if (null != mOpenRedpacketBtn) {
                Drawable drawable = mOpenRedpacketBtn.getDrawable();
                return drawable instanceof ApngDrawable && ((ApngDrawable) drawable).isRunning();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Resetting to the static resource also makes the next isOpenAnimRunning call return false,
     * re-enabling the open icon.
     */
    public void stopAnim() {
        try {
            if (null != mOpenRedpacketBtn) {
                Drawable drawable = mOpenRedpacketBtn.getDrawable();
                if (drawable instanceof ApngDrawable) {
                    ((ApngDrawable) drawable).stop();
                }
                mOpenRedpacketBtn.setImageResource(R.drawable.tmes_icon_open_red_packet);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets retryTimes so a new broadcast starts with a full retry budget.
     */
    public void initData(MspeedHongbaoBroadcastMsg msg, boolean isRemainRedEnvelope) {

        // This line runs before initNoPacketData because that method reads hongbao_unit.
        hongbao_unit = PBDataUtils.byteString2String(msg.hongbao_unit);
        initOpenPacketData(PBDataUtils.byteString2String(msg.roll_content));
        initNoPacketData(String.valueOf(msg.hongbao_cnt), TextUitl.addComma(msg.hongbao_amount.intValue()),
                "手慢了，红包派完了", "红包于精彩时刻出现时派出");
        this.isRemainRedEnvelope = isRemainRedEnvelope;
        mActivityId = msg.hongbao_activity_id;
        updateChildVisibility(isRemainRedEnvelope);
        retryTimes = 0;
    }

    /**
     * Span offsets come from lengths of the same prefixes that build the text. With cnt "5" and
     * amount "1,000", the count span is [4,5), the connector span is [5,11), the amount span is
     * [11,16), and the unit span starts at 16. The count and amount get textNumColor and a 1.13
     * size.
     */
    public static SpannableStringBuilder generateTitle(int color, int textNumColor, String hongbaoCnt, String hongbaoAmout, String unit) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("本轮派出" + hongbaoCnt + "个红包，"
                + " 共" + hongbaoAmout + unit);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 0, "本轮派出".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(textNumColor), "本轮派出".length(), ("本轮派出" + hongbaoCnt).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.13f), "本轮派出".length(), ("本轮派出" + hongbaoCnt).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), ("本轮派出" + hongbaoCnt).length(), ("本轮派出" + hongbaoCnt + "个红包，"
                + " 共").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(textNumColor), ("本轮派出" + hongbaoCnt + "个红包，"
                + "\u0020共").length(), ("本轮派出" + hongbaoCnt + "个红包，"
                + " 共" + hongbaoAmout).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.13f), ("本轮派出" + hongbaoCnt + "个红包，"
                + "\u0020共").length(), ("本轮派出" + hongbaoCnt + "个红包，"
                + " 共" + hongbaoAmout).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), ("本轮派出" + hongbaoCnt + "个红包，"
                + " 共" + hongbaoAmout).length(), ("本轮派出" + hongbaoCnt + "个红包，"
                + " 共" + hongbaoAmout + unit).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    /**
     * Exactly one container is visible at a time; false shows the none-left view.
     */
    private void updateChildVisibility(boolean isRemainRedEnvelope) {
        View open_redpacket_container = findViewById(R.id.open_redpacket_container);
        open_redpacket_container.setVisibility(isRemainRedEnvelope ? View.VISIBLE : View.GONE);

        View no_redpacket_container = findViewById(R.id.no_redpacket_container);
        no_redpacket_container.setVisibility(isRemainRedEnvelope ? View.GONE : View.VISIBLE);
    }

    /**
     * Counts retries that have been sent for the current open attempt; it is reset on initData and
     * after a failure toast.
     */
    int retryTimes;

    private void initOpenPacketData(String title) {
        mOpenRedpacketTitle.setText(title);
    }

    private void initNoPacketData(String hongbaoCnt, String totalHongbaoAmount, String desc, String prizeDesc) {
        mNoRedpacketTitle.setText(generateTitle(-3183, -10466, hongbaoCnt, totalHongbaoAmount, hongbao_unit));
        mNoRedpacketPrizeDesc.setText(desc);
        mNoRedpacketDesc.setText(prizeDesc);
    }

    public void setListener(OnRedPacketDialogClickListener dialogListener) {
        mListener = dialogListener;
    }

    /**
     * Sends the activity id, nickname and login parameters; mActivityId must already be set by
     * initData.
     */
    private void requestOpenRedpacket() {

        TMELog.d(TAG, "requestOpenRedpacket begin");
        NetAdapter.postJson("doMspeedGrabHongbao", JSONObjectBuilder.g().put("hongbao_activity_id", mActivityId.utf8()).put("nick", Globals.getGameBeanSafe().nickName)
                .put("msdk_params_str", Globals.getMsdkTicketsSafe().msdkUrlParams).build(), new ProxyCallback() {
            @Override
            public void onSuc(JSONObject jrsp) {
                // Missing fields default to 0, so a reply without grabbed_flag is treated as not
                // grabbed.
                int grabbed_flag = jrsp.optInt("grabbed_flag", 0);
                int critical = jrsp.optInt("critical_level", 0);
                int hongbao_amount = jrsp.optInt("amount", 0);

                if (1 == grabbed_flag) {//成功抢到红包
                    jumpToResult(hongbao_amount, critical, true);
                } else {
                    // A failed grab switches to the none-left view and reports code 3. In every
                    // onSuc case the animation is stopped afterward.
                    updateChildVisibility(false);
                    ReportManager.getInstance().report_OpenRedPacketClick(3, -1, PBDataUtils.byteString2String(mActivityId));
                }
                stopAnim();
            }

            @Override
            public void onFailed(int retCode, String retMsg) {
                TMELog.e(TAG, String.format("requestOpenRedpacket onFail errorCode =%d", retCode));

                // Retries only while fewer than three have been made, the network is up, and the
                // code is not -1 or -2. Otherwise the user gets a toast and code 4 is reported.
                if (retryTimes < 3 && NetUtils.isNetworkAvailable(getContext()) && retCode != -1 && retCode != -2) {
                    retry();
                } else {
                    ToastUtil.show(getContext(), "网络异常，请检查后重试");
                    retryTimes = 0;
                    stopAnim();
                    ReportManager.getInstance().report_OpenRedPacketClick(4, -1, PBDataUtils.byteString2String(mActivityId));
                }
            }
        });
    }

    /**
     * Each retry waits two seconds and is skipped, without counting, if the dialog is no longer
     * showing.
     */
    private void retry() {
        if (retryTimes < 3) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mDialog.isShowing()) {
                        requestOpenRedpacket();
                        retryTimes++;
                    }
                }
            }, 2000);
        } else {
            // When the budget is spent, this branch shows the none-left view, reports code 3, and
            // marks no packets remaining.
            updateChildVisibility(false);
            ReportManager.getInstance().report_OpenRedPacketClick(3, -1, PBDataUtils.byteString2String(mActivityId));
            retryTimes = 0;
            isRemainRedEnvelope = false;
            stopAnim();
        }
    }

    /**
     * Stops the animation before the dialog switches screens; unlike onClick, it tolerates a null
     * mDialog.
     */
    private void jumpToResult(int hongbao_amount, int critical, boolean openSucess) {

        stopAnim();
        if (mDialog != null) {
            mDialog.showResult(hongbao_amount, critical, openSucess);
        }
    }
}
