/*
 * Shows a shrinking ring countdown for sending the same gift several times in a row (a combo). The
 * first sendGiftReq call for a gift records it, checks the balance, shows a local banner, starts
 * the countdown and starts a 900 ms loop that batches the counted hits into server requests. Later
 * calls with the same gift id add one hit each and go through the same balance check, while taps
 * and the auto-send timer restart the countdown. When the countdown runs out or stopMultiClick is
 * called, a gift message and report are published, and sendGiftReq is re-entered with a finish
 * bean that sends the end request and clears the combo state. Every timer goes through the single
 * Handler created in initView.
 */
package com.tencent.tmes.biz.paygift.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.hengfu.GiftBean;
import com.tencent.tmes.biz.hengfu.HengfuDataUitl;
import com.tencent.tmes.biz.hengfu.HengfuShowingData;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.paygift.bean.SendPayGiftBean;
import com.tencent.tmes.biz.paygift.proxy.BadgeAndVipDataReqManager;
import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.TimeUtils;
import com.tencent.tmes.uitl.ToastUtil;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * All combo state lives in plain fields shared by the click listeners, the three Runnables and
 * both sendGiftReq overloads, and it is cleared as a group by resetSendGiftReq and resetAutoState.
 */
public class MultiClickCircleProgressView extends RelativeLayout {
    private ImageView mImageView;
    private Handler handler;
    private Bitmap mAutoBgBitmap;
    /**
     * Countdown tick length in ms; it matches the 0.1f seconds subtracted per tick and the period
     * / 100 divisor in progressRunnable.
     */
    private final int delay = 100;
    /**
     * Overwritten in initView: the stroke becomes 5 dp and padding half of it, so the ring's
     * stroke stays inside the drawn bounds.
     */
    private int padding = 10;
    private int strokeWidth = 20;
    /**
     * Degrees of the ring already used up, from 0 toward 360; onDraw draws only the remaining 360
     * - current_pos.
     */
    float current_pos = 0F;
    /**
     * Replaced by the gift's hittime_ms each time the countdown restarts.
     */
    private int period = 1200;   // 连击时间
    /**
     * Seconds left, as shown in the countdown text; 1200 ms gives 1.2 and drops by 0.1 per tick.
     */
    private float remain_period = period / 1000f;   // 剩余时间
    private static final String TAG = "MultiClickCircleProgressView";
    private static final int AUTO_SEND_STOPPED = 0;
    private static final int AUTO_SENDING = 1;
    private LiveEvent.MultiClickShow.MultiClickShowBean mMultiClickShowBean;
    private TextView mTvMultiClick;//连击倒计时
    private ImageView mIvAutoState; //自动连送按钮
    /**
     * Starts at 0, which equals AUTO_SEND_STOPPED; onDraw and both auto-send paths branch on it.
     */
    private int iCurrentAutoState;  //当前连击状态 默认为 AUTO_SEND_STOPPED
    private TextView mTvAuto; //自动连送
    private LinearLayout mLlTime;//按钮连送
    private RelativeLayout mRlBg;
    /**
     * Milliseconds between simulated taps in auto mode, read from config; it stays 0 when the key
     * is missing, empty or not a number, and 0 stops autoSendRunnable from reposting itself.
     */
    private int giftAutoSendInterval;

    private final Context mContext;

    public MultiClickCircleProgressView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MultiClickCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MultiClickCircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // ViewGroups skip onDraw by default, so without this call the ring would never be drawn.
        setWillNotDraw(false);
        LayoutInflater.from(getContext()).inflate(R.layout.tmes_multiclickprogress_layout, this);
        strokeWidth = DeviceUtils.dip2px(getContext(), 5);
        // Integer half of the stroke, for example 15 px of stroke gives padding 7.
        padding = strokeWidth / 2;
        // A Handler without a Looper argument binds to the constructing thread's looper, so every
        // Runnable here runs on that thread and the shared fields need no locking.
        handler = new Handler();
        mImageView = (ImageView) findViewById(R.id.mIvBg);
        mTvMultiClick = (TextView) findViewById(R.id.mTvMultiClick);
        mIvAutoState = (ImageView) findViewById(R.id.mIvAutoState);
        mImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // startRefreshProgress also removes any pending autoSendRunnable, so the repost
                // below leaves at most one auto tick queued.
                startRefreshProgress();
                if (giftAutoSendInterval != 0 && iCurrentAutoState == AUTO_SENDING) {
                    handler.postDelayed(autoSendRunnable, giftAutoSendInterval);
                }
                // Publishes a MultiClickShow event that carries the bean of the combo in progress.
                LiveViewEvent.Companion.showMultiClickView(new LiveEvent.MultiClickShow(mMultiClickShowBean));
            }
        });

        mTvAuto = (TextView) findViewById(R.id.mTvAuto);
        mLlTime = (LinearLayout) findViewById(R.id.mLlTime);
        mRlBg = (RelativeLayout) findViewById(R.id.mRlBg);
        mIvAutoState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeAutoState();
            }
        });
        // Runs after the auto-mode views are looked up, so it can set their initial look.
        resetAutoState();
        try {
            // The config value is read up to three times; a parse failure is caught and logged and
            // leaves the interval at 0.
            if (ConfigInfo.getStringConfig("gift_dribble_interval") != null && !ConfigInfo.getStringConfig("gift_dribble_interval").equals("")) {
                giftAutoSendInterval = Integer.parseInt(ConfigInfo.getStringConfig("gift_dribble_interval"));
            }
        } catch (Exception e) {
            TMELog.e(TAG, "获取 gift_dribble_interval error ： " + e.getMessage());
        }
    }

    /**
     * One countdown tick; it reposts itself through refreshProgress only while time remains, so
     * the chain ends by itself.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Integer division: a period of 1200 gives 1200 / 100 = 12 and 360 / 12 = 30
                // degrees per tick, so the ring empties in 12 ticks, and 1500 gives 24 degrees per
                // tick.
                current_pos = current_pos + 360 / (period / 100);
                remain_period = remain_period - 0.1f;
                // The tick stops at whichever limit is reached first, the angle or the seconds,
                // since rounding can make the two disagree by a tick.
                if (current_pos < 360F && remain_period > 0F) {
                    DecimalFormat df = new DecimalFormat("0.0");
                    mTvMultiClick.setText(df.format(remain_period));
                    refreshProgress();
                    invalidate();
                } else {
                    // Order matters: initGiftMsg must run before doLocalEndHandle, because the
                    // finish path nulls mMultiClickShowBean and initGiftMsg then returns early.
                    setVisibility(GONE, true);
                    initGiftMsg();
                    doLocalEndHandle();
                }
            } catch (Exception e) {
                // An exception here is swallowed and the tick is not reposted, so the countdown
                // silently stops.
                e.printStackTrace();
            }
        }
    };

    private void refreshProgress() {
        handler.postDelayed(progressRunnable, delay);
    }

    /**
     * Removes the countdown tick and any pending auto tick but leaves runnableSendGiftReq queued,
     * so batched requests keep flowing.
     */
    private void clearProgressRunnable() {
        try {
            if (handler != null) {
                handler.removeCallbacks(progressRunnable);
                if (autoSendRunnable != null) {
                    handler.removeCallbacks(autoSendRunnable);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Restarts the countdown from a full ring; every tap, auto tick and first send comes through
     * here.
     */
    private void startRefreshProgress() {
        try {
            clearProgressRunnable();
            current_pos = 0F;
            // With no bean set this throws and is caught after the pending ticks were already
            // removed, so no countdown runs.
            period = mMultiClickShowBean.giftConf.getHittime_ms();
            remain_period = period / 1000f;
            DecimalFormat df = new DecimalFormat("0.0");
            mTvMultiClick.setText(df.format(remain_period));
            // Redraws the full ring at once instead of waiting 100 ms for the first tick.
            invalidate();
            refreshProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        SweepGradient shader;
        Matrix matrix;
        // The ring is drawn over mRlBg shifted right by 49 dp, so the gradient centre is that
        // offset plus half of mRlBg's width horizontally and half of this view's height
        // vertically.
        int diffDP = DeviceUtils.dip2px(mContext, 49);
        if (getiCurrentAutoState() == AUTO_SEND_STOPPED) {
            // With null positions the three colours are spread evenly around the sweep; the -90
            // degree rotation moves the gradient's start to 12 o'clock, where the arc also starts.
            shader = new SweepGradient(diffDP + mRlBg.getWidth() / 2, getHeight() / 2, new int[]{0xF56803, 0xFFFEDD3B, 0xFFFFF9C9}, null);
            matrix = new Matrix();
            matrix.postRotate(-90, diffDP + mRlBg.getWidth() / 2,
                    (getHeight()) / 2);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            // Width comes from mRlBg and height from this view, both inset by padding so the
            // stroke is not clipped.
            RectF rectF = new RectF(padding, padding, mRlBg.getWidth() - padding, getHeight() - padding);
            rectF.offset(diffDP, 0);
            // The start angle moves clockwise while the sweep shrinks by the same amount, so the
            // arc's tail stays at the top: at current_pos 90 it runs 270 degrees from about 3
            // o'clock (0 minus padding / 2).
            canvas.drawArc(rectF, -90 - padding / 2 + current_pos, 360F - current_pos, false, paint);
        } else if (getiCurrentAutoState() == AUTO_SENDING) {
            shader = new SweepGradient(diffDP + mRlBg.getWidth() / 2, getHeight() / 2, new int[]{0xF56803, 0xFFFEDD3B, 0xFFFFF9C9}, null);
            matrix = new Matrix();
            matrix.postRotate(-90, diffDP + mRlBg.getWidth() / 2, (getHeight()) / 2);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            RectF rectF = new RectF(padding, padding, mRlBg.getWidth() - padding, getHeight() - padding);
            rectF.offset(diffDP, 0);
            // Decoded and scaled only on the first auto-mode draw, to a square of mRlBg's width
            // minus both paddings, then cached for later draws.
            if (mAutoBgBitmap == null) {
                mAutoBgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tmes_auto_bg);
                mAutoBgBitmap = Bitmap.createScaledBitmap(mAutoBgBitmap, mRlBg.getWidth() - padding * 2, mRlBg.getWidth() - padding * 2, false);
            }
            canvas.drawBitmap(mAutoBgBitmap, diffDP + padding, padding, paint);
            canvas.drawArc(rectF, -90 - padding / 2 + current_pos, 360F - current_pos, false, paint);
        }

    }

    /**
     * 关闭连送
     */
    public void closeMultiClick() {
        // Hides without touching the companion views, cancels the batch loop and the auto ticks
        // and discards the combo; no end request or gift message is sent here.
        try {
            setVisibility(GONE);
            handler.removeCallbacks(runnableSendGiftReq);
            resetSendGiftReq();
            if (autoSendRunnable != null) {
                handler.removeCallbacks(autoSendRunnable);
            }
            resetAutoState();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止连送
     */
    public void stopMultiClick() {
        // Ends the combo the same way as an expired countdown: the gift message first, then the
        // report and the finish path.
        try {
            clearProgressRunnable();
            initGiftMsg();
            doLocalEndHandle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置连送 view 可见度
     *
     * @param visibility
     */
    public void setSwitchTabVisible(int visibility) {
        // Acts only while a combo is running (last_gift_id not empty), and passes false so the
        // companion views keep their visibility.
        if (TextUtils.isEmpty(last_gift_id)) {
            //非连送状态
        } else {
            //连送状态，需要考虑其他连送
            setVisibility(visibility, false);
        }
    }

    /**
     * Empty means no combo is running; a non-empty value lets sendGiftReq tell a repeat tap of the
     * same gift from a first send.
     */
    private String last_gift_id = "";
    /**
     * Combo id built as the game uid, an underscore and the start time in ms; it is shared by
     * every batched request, the end request and the reports.
     */
    private String last_hitid = "";
    /**
     * Highest hit sequence already sent to the server; sendGift sends only the hits above it.
     */
    private int last_req_hit_cnt = 0;
    long report_start_time, report_end_time;
    private int current_hit_cnt = 0;
    /**
     * Package items already used up; it is subtracted from the cost of later hits so they are not
     * charged twice.
     */
    private int spent_package_count = 0;
    /**
     * Batch period in ms for runnableSendGiftReq.
     */
    private final long send_gift_delayed = 900;

    /**
     * Sends whatever hits are pending and reschedules itself, so it loops every 900 ms until a
     * finish or close removes it.
     */
    private final Runnable runnableSendGiftReq = new Runnable() {
        @Override
        public void run() {
            sendGift();
            doLoop();
        }
    };

    /**
     * Behaves like a tap on mImageView, and keeps itself going only while auto mode is on and the
     * interval is nonzero.
     */
    private final Runnable autoSendRunnable = new Runnable() { //自动连送：定时模拟点击连送按钮
        @Override
        public void run() {
            try {
                TMELog.d(TAG, "autoSendRunnable, current_hit_cnt=" + current_hit_cnt + " iCurrentAutoState=" + iCurrentAutoState);
                startRefreshProgress();
                LiveViewEvent.Companion.showMultiClickView(new LiveEvent.MultiClickShow(mMultiClickShowBean));
                if (giftAutoSendInterval != 0 && iCurrentAutoState == AUTO_SENDING) {
                    handler.postDelayed(autoSendRunnable, giftAutoSendInterval);
                }
            } catch (Exception e) {
                e.printStackTrace();
                TMELog.e(TAG, "autoSendRunnable error:" + e.getMessage());
            }
        }
    };

    /**
     * 发送多连击请求
     *
     * @param MultiClickShowBean
     */
    public void sendGiftReq(final LiveEvent.MultiClickShow.MultiClickShowBean MultiClickShowBean) {

        // The finish branch, reached through doLocalEndHandle with a bean that holds only
        // isFinish.
        if (MultiClickShowBean.isFinish) {
            try {
                setVisibility(GONE, true);
                if (handler != null) {
                    handler.removeCallbacks(runnableSendGiftReq);
                    if (autoSendRunnable != null)
                        handler.removeCallbacks(autoSendRunnable);
                }
                // The end request is sent only if a combo was started, and it must come before
                // resetSendGiftReq because it reads last_gift_id, last_hitid and current_hit_cnt.
                if (mMultiClickShowBean != null) {
                    TMELog.d(TAG, "autoSend, sendGiftReqEnd, cnt_num=" + mMultiClickShowBean.cnt_num);
                    sendGiftReqEnd(mMultiClickShowBean.team_id, mMultiClickShowBean.match_id);
                }
                resetSendGiftReq();
                resetAutoState();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {

            // Shows the ring and hides the companion views on every non-finish call, including
            // ones the balance check then rejects.
            setVisibility(VISIBLE, true);
            // Same gift as the running combo: a repeat hit. This path assumes giftConf is set on
            // the incoming bean.
            if (last_gift_id.equals(MultiClickShowBean.giftConf.getGiftid())) {
                //已送过
                int pakageCount = MultiClickShowBean.giftConf == null ? 0 : MultiClickShowBean.giftConf.getPackage_count();
                // Units needed once this hit is counted, minus items already used: with cnt_num 1,
                // current_hit_cnt 4 and nothing spent, cost is 5; with 3 items left, cost becomes
                // 2, the items count as used up, spent_package_count becomes 3 and the bean's
                // count is zeroed; the next hit then costs 6 - 3 = 3 units.
                int cost = (current_hit_cnt + 1) * MultiClickShowBean.cnt_num - spent_package_count;
                if (pakageCount > 0) {//可用道道具，然后还可以继续连送，则要进行余额校验

                    cost -= pakageCount;
                    // The items are marked used up only when money_type is 1; for other types the
                    // package count stays and keeps lowering the cost.
                    if (cost >= 0) { //道具送完
                        if (MultiClickShowBean.money_type == 1) {
                            ToastUtil.show(getContext(), "您拥有的道具已送完，后续将使用S券助威");
                            spent_package_count = pakageCount;
                            MultiClickShowBean.giftConf.setPackage_count(0);
                        }
                    }
                }
                // A negative cost, meaning items still cover the hit, always passes; on failure
                // money_type 1 opens the recharge popup and other types show a toast, and the
                // combo counters are kept while the view hides and auto mode stops.
                if (cost * MultiClickShowBean.giftConf.getPrice() > MultiClickShowBean.balance) {//余额校验失败
                    if (MultiClickShowBean.money_type == 1) {
                        LiveViewEvent.Companion.showPopRechargeView(new LiveEvent.LaunchPayListPopEvent(1));
                    } else {
                        ToastUtil.show(getContext(), "您的助威币余额不足，请多多参与活动吧");
                    }
                    setVisibility(GONE, true);
                    if (handler != null && autoSendRunnable != null) {
                        TMELog.d(TAG, "autoSend removeCallbacks, CurrentAutoState=" + iCurrentAutoState);
                        handler.removeCallbacks(autoSendRunnable);
                    }
                    resetAutoState();
                    return;
                }
                // Only the local banner is shown here; the server learns of this hit in the next
                // batch from runnableSendGiftReq.
                current_hit_cnt = current_hit_cnt + 1;
                sendLocalGift(current_hit_cnt);
            } else {
                //第一次送
                resetSendGiftReq();
                last_gift_id = MultiClickShowBean.giftConf.getGiftid();
                last_hitid = Globals.getGameBeanSafe().gameUid + "_" + System.currentTimeMillis();
                // Stored so that the Runnables, reports and request builders all read this bean.
                mMultiClickShowBean = MultiClickShowBean;

                int pakageCount = MultiClickShowBean.giftConf == null ? 0 : MultiClickShowBean.giftConf.getPackage_count();
                // The first hit costs cnt_num units: with cnt_num 10 and 4 items left, 6 paid
                // units are checked against the balance; with 20 items left, cost is -10 and the
                // check passes.
                int cost = (current_hit_cnt + 1) * MultiClickShowBean.cnt_num;
                if (pakageCount > 0) {//可用道道具，然后还可以继续连送，则要进行余额校验
                    cost -= pakageCount;
                    if (cost >= 0) { //道具送完使用 coin

                        if (MultiClickShowBean.money_type == 1) {
                            ToastUtil.show(getContext(), "您拥有的道具已送完，后续将使用S券助威");
                            spent_package_count = pakageCount;
                            MultiClickShowBean.giftConf.setPackage_count(0);
                        }
                    }
                }
                if (cost * MultiClickShowBean.giftConf.getPrice() > MultiClickShowBean.balance) {  //余额校验失败
                    if (MultiClickShowBean.money_type == 1) {
                        LiveViewEvent.Companion.showPopRechargeView(new LiveEvent.LaunchPayListPopEvent(1));
                    } else {
                        ToastUtil.show(getContext(), "您的助威币余额不足，请多多参与活动吧");
                    }
                    // On failure everything is cleared, so the next call is treated as a first
                    // send again.
                    resetSendGiftReq();
                    setVisibility(GONE, true);
                    if (autoSendRunnable != null)
                        handler.removeCallbacks(autoSendRunnable);
                    resetAutoState();
                    return;
                }
                // Closes the gift list popup, starts the report timer, counts hit 1, shows its
                // banner, then starts the countdown and the first batch 900 ms later.
                LiveViewEvent.Companion.closeGiftListPopView();  //关闭弹出框
                report_start_time = System.currentTimeMillis();
                current_hit_cnt = 1;
                sendLocalGift(current_hit_cnt);
                startRefreshProgress();
                doLoop();
            }
        }
    }


    /**
     * 停止连送 上报
     */
    private void doLocalEndHandle() {

        // The report must run before the finish path nulls mMultiClickShowBean, or it would be
        // skipped.
        doReportCheerGiftComboClick();
        LiveEvent.MultiClickShow.MultiClickShowBean MultiClickShowBean = new LiveEvent.MultiClickShow.MultiClickShowBean();
        MultiClickShowBean.isFinish = true;
        sendGiftReq(MultiClickShowBean);
    }

    /**
     * 上报
     */
    private void doReportCheerGiftComboClick() {
        try {
            if (mMultiClickShowBean != null) {
                report_end_time = System.currentTimeMillis();
                // Whole seconds by integer division, for example 2500 ms gives "2".
                String diff = (report_end_time - report_start_time) / 1000 + "";
                int package_count = mMultiClickShowBean == null ? 0 : (mMultiClickShowBean.giftConf == null ? 0 : mMultiClickShowBean.giftConf.getPackage_count());
                // The values are positional, so their order in the array must not change.
                ReportManager.getInstance().commonReportFun("CheerGiftComboClick", false, new String[]{Globals.getGameBeanSafe().partition, PlayView.reportPlayType(), mMultiClickShowBean.gift_list_src + "", Globals.getMatchString(),
                        mMultiClickShowBean.giftConf.getGiftid(), (mMultiClickShowBean.giftConf.getMoney_type() == 1 ? 1 : 0) + "", mMultiClickShowBean.giftConf.getPrice() + "", mMultiClickShowBean.giftConf.getGift_name(),
                        mMultiClickShowBean.giftConf.getTeamid(), mMultiClickShowBean.gift_pos + "", last_hitid, mMultiClickShowBean.giftConf.getHittime_ms() + "",
                        TimeUtils.getCurrentTime(report_start_time), diff, TimeUtils.getCurrentTime(report_end_time), current_hit_cnt + "", package_count + "", mMultiClickShowBean.cheerEntryType,
                        Globals.getCurrentRoomId()});

            }


        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 自动 的 操作action 类型，1为开始，2为结束
     *
     * @param AutoActionType
     */
    private void doCheerGiftAutoComboClickReport(int AutoActionType, int counts, int count) {
        // changeAutoState passes 1 when auto mode starts and 2 when it stops, together with the
        // hit count so far and the remaining package count.
        try {
            if (mMultiClickShowBean != null) {
                ReportManager.getInstance().commonReportFun("CheerGiftAutoComboClick", false, new String[]{Globals.getGameBeanSafe().partition, mMultiClickShowBean.giftConf.getGiftid(),
                        (mMultiClickShowBean.giftConf.getMoney_type() == 1 ? 1 : 0) + "", mMultiClickShowBean.giftConf.getPrice() + "", mMultiClickShowBean.giftConf.getGift_name(), last_hitid + "", AutoActionType + "", counts + "", count + "", Globals.getCurrentRoomId()});
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Publishes one self-sent gift message holding the combo's total hit count; it does nothing
     * when no combo is running.
     */
    private void initGiftMsg() {
        try {
            if (mMultiClickShowBean == null) {
                return;
            }
            TMELog.e(TAG, "mMultiClickShowBean.cnt_num : " + mMultiClickShowBean.cnt_num + " - current_hit_cnt : " + current_hit_cnt);
            LiveEvent.GiftMsgEvent msgEvent = new LiveEvent.GiftMsgEvent();
            msgEvent.thumb = ConfigInfo.getCDNUrlPng("gift_path", mMultiClickShowBean.giftConf.getThumb(), "gift_pic_ver");
            msgEvent.giftName = mMultiClickShowBean.giftConf.getGift_name();
            msgEvent.num = mMultiClickShowBean.cnt_num + "";
            msgEvent.hitCnt = current_hit_cnt + "";
            msgEvent.isSelf = true;
            msgEvent.moneyType = mMultiClickShowBean.money_type + "";
            msgEvent.userNick = Globals.getGameBeanSafe().nickName;
            msgEvent.roomId = Globals.getCurrentRoomId();
            NotificationCenter.defaultCenter().publish(msgEvent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing last_gift_id makes the next sendGiftReq a first send and makes setSwitchTabVisible
     * ignore calls.
     */
    private void resetSendGiftReq() {
        last_gift_id = "";
        last_hitid = "";
        current_hit_cnt = 0;
        last_req_hit_cnt = 0;
        spent_package_count = 0;
        mMultiClickShowBean = null;
    }

    /**
     * 定时发送连送请求
     */
    private void doLoop() {
        // The Handler is normally created in initView; this fallback binds a new one to the main
        // looper.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(runnableSendGiftReq, send_gift_delayed);
    }

    /**
     * 发送礼物
     */
    private void sendGift() {
        // Sends only the hits counted since the last request: with last_req_hit_cnt 3 and
        // current_hit_cnt 7 it requests hits 4 to 7, then records 7; with no new hits it only
        // logs.
        try {
            if (current_hit_cnt <= last_req_hit_cnt) {
                TMELog.e(TAG, String.format("current_hit_cnt = %d ; last_req_hit_cnt = %s", current_hit_cnt, last_req_hit_cnt));
                return;
            }
            sendGiftReq(last_req_hit_cnt + 1);
            last_req_hit_cnt = current_hit_cnt;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 多连送 请求
     *
     * @param from_hit_seq 开始连击
     */
    private void sendGiftReq(int from_hit_seq) {
        // The hit count is current_hit_cnt - from_hit_seq + 1, the range ends at current_hit_cnt,
        // and the fullscreen flag is 2 or 1; this needs a current bean.
        SendPayGiftBean sendControllBean = new SendPayGiftBean("wzry", mMultiClickShowBean.match_id, mMultiClickShowBean.giftConf.getTeamid(), mMultiClickShowBean.cnt_num, Configs.clientType, Globals.getGameBeanSafe().avatarUrl, Globals.getGameBeanSafe().nickName, mMultiClickShowBean.roomid,
                mMultiClickShowBean.giftConf.getGiftid(), current_hit_cnt - from_hit_seq + 1, "0", last_hitid, PlayView.isFullscreen() ? 2 : 1, from_hit_seq, current_hit_cnt, mMultiClickShowBean.money_type);
        TMELog.e(TAG,"Globals.getGameBeanSafe().avatarUrl : "+Globals.getGameBeanSafe().avatarUrl);
        BadgeAndVipDataReqManager.Companion.sendGift(sendControllBean, mMultiClickShowBean == null ? "" : mMultiClickShowBean.cheerEntryType);
    }

    /**
     * 组装本地的 hengfubean bean，发送给 hengfu 刷新动画
     *
     * @param hit_seq
     */
    private void sendLocalGift(int hit_seq) {
        // Builds a single-hit banner entry (begin and end sequence both hit_seq) worth cnt_num *
        // price, marked as self-sent and not live, with a random message id.
        try {
            GiftBean gift = new GiftBean();
            gift.setFor_teamid(mMultiClickShowBean.giftConf.getTeamid());
            gift.setUser_nick(Globals.getGameBeanSafe().nickName);
            gift.setCnt(mMultiClickShowBean.cnt_num);
            gift.setAvatar(Globals.getGameBeanSafe().avatarUrl);
            gift.setPrice(mMultiClickShowBean.giftConf.getPrice());
            gift.setGift_icon_url(mMultiClickShowBean.giftConf.getIcon());
            gift.setGift_effectid(mMultiClickShowBean.giftConf.getEffect());
            gift.setGift_name(mMultiClickShowBean.giftConf.getGift_name());
            gift.setBegin_hit_seq(hit_seq);
            gift.setEnd_hit_seq(hit_seq);
            gift.setHitid(last_hitid);
            gift.setShow_type(mMultiClickShowBean.giftConf.getShow_type());
            gift.setShow_time_ms(mMultiClickShowBean.giftConf.getShowtime_ms());
            gift.setBaseplate_id(mMultiClickShowBean.giftConf.getBaseplateid() + "");
            gift.setNumber_effectid(mMultiClickShowBean.giftConf.getNumber_effectid() + "");
            gift.setValue(mMultiClickShowBean.cnt_num * mMultiClickShowBean.giftConf.getPrice());
            gift.setSelf(true);
            // Team side is "host" when the gift's team id equals the running match's host team id,
            // otherwise "guest".
            String hostOrGuest = mMultiClickShowBean.giftConf.getTeamid().equals(Globals.getCurrentRoom().getRunning_match().host_team_id) ? "host" : "guest";
            gift.setHost(hostOrGuest);
            gift.setShowedGiftNum(0);
            final Random random = new Random();
            gift.setMsgId(random.nextInt());
            gift.setLive(false); // 自己送

            // Money type 2 returns before any banner is shown, so only other types reach
            // HengfuDataUitl.
            if (mMultiClickShowBean.giftConf.getMoney_type() == 2) { //金币礼物，才展示横幅
                return;
            }
            // receiveGift turns the bean into display data, which is then passed to
            // showHengfuView; any failure is only logged.
            HengfuShowingData hengfuShowingData = HengfuDataUitl.getInstance().receiveGift(gift);
            LiveViewEvent.Companion.showHengfuView(hengfuShowingData);
        } catch (Exception e) {
            TMELog.e(TAG, "send local gift error " + e.getMessage());
        }

    }

    /**
     * 请求多连送结束
     *
     * @param team_id
     * @param match_id
     */
    private void sendGiftReqEnd(String team_id, String match_id) {
        //通知app连送结束
        if (mMultiClickShowBean != null) {
            // Sends the combo id, gift id, cnt_num, room id and total hit count as the end of the
            // combo.
            TMELog.e(TAG, "sendGiftReqEnd mMultiClickShowBean.cnt_num : " + mMultiClickShowBean.cnt_num + " - current_hit_cnt : " + current_hit_cnt);
            BadgeAndVipDataReqManager.Companion.sendGiftEnd(last_gift_id, last_hitid, mMultiClickShowBean.cnt_num, mMultiClickShowBean.roomid, current_hit_cnt);
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

    }


    /**
     * With is_need_translate, the companion views get the opposite of this view: showing the ring
     * hides the chat overlay, the pay gift entry, the time-gift view and the gacha view, and
     * hiding the ring restores them.
     */
    private void setVisibility(int visibility, boolean is_need_translate) {
        super.setVisibility(visibility);
        if (is_need_translate) {
            int dVisible;
            if (visibility == View.GONE) {
                dVisible = View.VISIBLE;
            } else {
                dVisible = View.GONE;
            }

            LiveViewEvent.Companion.getChatView().updateOtherChatViewVisibility(dVisible);
            LiveViewEvent.Companion.getLiveView().mLiveRightContainer.setPayGiftViewEntryVisibility(dVisible);
            if (LiveViewEvent.Companion.getTimeGiftView() != null) {
                // When restoring while the time-gift view reports all rewards received, only the
                // gacha view is updated and the time-gift view stays hidden.
                if (LiveViewEvent.Companion.getTimeGiftView().hasAllReceived() && dVisible == View.VISIBLE) {
                    TMELog.d(TAG, "all received，not shown : ");
                    //限时礼物上所有奖励领完的情况下不用更新
                    if (LiveViewEvent.Companion.getGachaView() != null) {
                        LiveViewEvent.Companion.getGachaView().updateVisibility(dVisible);
                    }
                    return;
                }
            }
            if (LiveViewEvent.Companion.getTimeGiftView() != null) {
                LiveViewEvent.Companion.getTimeGiftView().updateVisibility(dVisible);
            }
            if (LiveViewEvent.Companion.getGachaView() != null) {
                LiveViewEvent.Companion.getGachaView().updateVisibility(dVisible);
            }
        }
    }

    private int getiCurrentAutoState() {
        return iCurrentAutoState;
    }

    private void setiCurrentAutoState(int iCurrentAutoState) {
        this.iCurrentAutoState = iCurrentAutoState;
    }

    /**
     * 切换自动连送状态
     */
    private void changeAutoState() {
        // Toggles between auto and manual mode; only the auto-mode drawing and ticking depend on
        // the state, not the batching.
        if (mIvAutoState != null) {
            if (getiCurrentAutoState() == AUTO_SEND_STOPPED) {  //要开始连送
                setiCurrentAutoState(AUTO_SENDING);
                mIvAutoState.setBackgroundResource(R.drawable.tmes_pause_auto_sendgift_click);
                mRlBg.setAlpha(0.5f);
                if (mTvAuto != null && mLlTime != null) {
                    mTvAuto.setVisibility(VISIBLE);
                    mTvAuto.setText("自动\n连送中");
                    mLlTime.setVisibility(GONE);
                    // The first auto tick is posted at once whatever the interval; later ones need
                    // a nonzero interval.
                    if (handler != null)
                        handler.post(autoSendRunnable);
                }
                int pakage_count = mMultiClickShowBean == null ? 0 : (mMultiClickShowBean.giftConf == null ? 0 : mMultiClickShowBean.giftConf.getPackage_count());
                doCheerGiftAutoComboClickReport(1, current_hit_cnt, pakage_count);
            } else if (getiCurrentAutoState() == AUTO_SENDING) {  //要停止连送
                setiCurrentAutoState(AUTO_SEND_STOPPED);
                mIvAutoState.setBackgroundResource(R.drawable.tmes_auto_sendgift_click);
                mRlBg.setAlpha(1f);
                if (mTvAuto != null && mLlTime != null) {
                    mTvAuto.setVisibility(GONE);
                    mLlTime.setVisibility(VISIBLE);
                    if (handler != null && autoSendRunnable != null) {
                        handler.removeCallbacks(autoSendRunnable);
                    }
                }
                // Gives manual tapping a full countdown window after auto mode stops.
                startRefreshProgress();
                int pakage_count = mMultiClickShowBean == null ? 0 : (mMultiClickShowBean.giftConf == null ? 0 : mMultiClickShowBean.giftConf.getPackage_count());
                doCheerGiftAutoComboClickReport(2, current_hit_cnt, pakage_count);

            }
        }
    }

    /**
     * 重置为一般连送（自动按钮没开的情况）
     */
    private void resetAutoState() {
        // Each view is null-checked because this runs from initView and from every path that ends
        // or rejects a combo.
        TMELog.e(TAG, "重置连送状态");
        if (mIvAutoState != null) {
            setiCurrentAutoState(AUTO_SEND_STOPPED);
            mIvAutoState.setBackgroundResource(R.drawable.tmes_auto_sendgift_click);
        }
        if (mTvAuto != null && mLlTime != null) {
            mTvAuto.setVisibility(GONE);
            mLlTime.setVisibility(VISIBLE);
        }
        if (mRlBg != null) {
            mRlBg.setAlpha(1f);
        }
    }
}
