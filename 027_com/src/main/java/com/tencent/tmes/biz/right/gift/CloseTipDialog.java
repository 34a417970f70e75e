/*
 * Shows a leave-the-room prompt with an mm:ss countdown to the next unclaimed treasure box, along
 * with that box's award icons. setData seeds the watched time and target time from the live
 * TimerGiftView; when none exists, reqGiftList fetches the box list and getNextTime picks the
 * target. Each second the handler calls update. It advances the watched time and redraws the text
 * and digit images, and at zero it re-reads the box state and posts again. Showing goes through
 * PopupScheduleManager under popup id 2: show may defer, canShown marks the slot shown, and
 * dismiss releases it.
 */
package com.tencent.tmes.biz.right.gift;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.right.gift.bean.BoxBean;
import com.tencent.tmes.biz.right.gift.proxy.GetTreasureBoxListProxy;
import com.tencent.tmes.biz.right.gift.view.TimerGiftView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.PopupScheduleManager;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.widget.view.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;

public class CloseTipDialog extends BaseDialog implements PopupScheduleManager.IPopupShownListener {

    private static final String TAG = "CloseTipDialog";

    private static final int UPDATE_TIMER = 1;
    /**
     * Runs on the looper of the thread that builds the dialog. Each UPDATE_TIMER message triggers
     * one update tick, and only timerUpdate and stopUpdate post or remove it.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPDATE_TIMER) {
                update();
            }
        }
    };

    private final RelativeLayout root;
    private final RelativeLayout mRlyBg;
    private final TextView mTvLeftTime;
    private final LinearLayout mLlyPrize;
    private final ImageView mIvMinute1;
    private final ImageView mIvMinute2;
    private final ImageView mIvSecond1;
    private final ImageView mIvSecond2;
    private final ImageView mIvPrize;

    int leftTime;
    int minute;
    int second;
    int minute_1;
    int minute_2;
    int second_1;
    int second_2;
    /**
     * Receive time of the last box in the list, set by setData and reqGiftList; nothing in this
     * class reads it.
     */
    public int lastTime;


    private final Context mContext;

    /**
     * Watched-seconds value at which the countdown reaches zero; the time shown is next_time minus
     * mWatchTime.
     */
    int next_time;

    public String mNextPrizeUrl;

    private String response;

    /**
     * Seconds watched so far. Each tick adds one, and it is reset from TimerGiftView or
     * LiveShareUitl whenever data is loaded again.
     */
    private int mWatchTime;

    public CloseTipDialog(final Context context) {
        super(context, R.style.tmes_Dialog);
        setLayout(R.layout.tmes_dialog_closetip, null);
        mContext = context;

        root = findViewById(R.id.root_layout);

        mRlyBg = findViewById(R.id.mRlyAllOut);

        mTvLeftTime = findViewById(R.id.mTvLeftTime);

        findViewById(R.id.mIvQuit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // With no quit listener set, this button does nothing, not even dismiss. Otherwise
                // the timer stops before dismissal so no tick lands on a hidden dialog, and then
                // the listener runs.
                if (onClickQuitListener != null) {
                    stopUpdate();
                    dismiss();
                    onClickQuitListener.OnClickQuit();
                    ReportManager.getInstance().commonReportFun("DetainmentButtonClick", false,
                            new String[]{Globals.getGameBeanSafe().openid,
                                    Globals.getGameBeanSafe().partition, "1"});
                }
            }
        });
        initTimeImgIdMap();

        findViewById(R.id.mIvLookTask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopUpdate();
                dismiss();
                // All three buttons report the same event, told apart only by the last field: 0
                // here, 1 for quit, 2 for close.
                ReportManager.getInstance().commonReportFun("DetainmentButtonClick", false,
                        new String[]{Globals.getGameBeanSafe().openid,
                                Globals.getGameBeanSafe().partition, "0"});
            }
        });

        // Like the other buttons, close calls stopUpdate(), so no pending tick fires after
        // dismissal.
        findViewById(R.id.mIvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopUpdate();
                dismiss();
                ReportManager.getInstance().commonReportFun("DetainmentButtonClick", false,
                        new String[]{Globals.getGameBeanSafe().openid,
                                Globals.getGameBeanSafe().partition, "2"});
            }
        });

        mLlyPrize = findViewById(R.id.mLlyPrize);

        mIvMinute1 = findViewById(R.id.mIvMinute1);
        mIvMinute2 = findViewById(R.id.mIvMinute2);
        mIvSecond1 = findViewById(R.id.mIvSecond1);
        mIvSecond2 = findViewById(R.id.mIvSecond2);

        mIvPrize = findViewById(R.id.mIvPrize);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every dismissal, including each button path, releases popup slot 2 so
        // PopupScheduleManager can schedule other popups.
        PopupScheduleManager.getInstance().setPopupShownStatus(2, false);
    }

    private void update() {
        mWatchTime++;
        // Example: next_time 300 and mWatchTime 174 before the tick give mWatchTime 175 and
        // leftTime 125. That is minute 2, second 5, text "02:05" and digit images 0, 2, 0, 5.
        leftTime = next_time - mWatchTime;
        minute = leftTime / 60;
        second = leftTime % 60;
        mTvLeftTime.setText(String.format("%02d:%02d",
                minute, second));
        minute_1 = minute / 10;
        minute_2 = minute % 10;
        second_1 = second / 10;
        second_2 = second % 10;
        setTimeImg(minute_1, minute_2, second_1, second_2);
        // leftTime can be negative here: -1 gives minute 0 and second -1, which also counts as
        // expired.
        if (minute <= 0 && second <= 0) {
            mTvLeftTime.setText(String.format("%02d:%02d", 0, 0));
            TimerGiftView mTimerGiftView;
            // Re-reads the shared TimerGiftView, so the new target comes from its current watch
            // time and box states rather than this dialog's own count.
            mTimerGiftView = LiveViewEvent.Companion.getTimeGiftView();
            if (mTimerGiftView != null) {
                next_time = mTimerGiftView.mNextTime;
                mWatchTime = mTimerGiftView.mWatchTime;
                if (mLlyPrize != null) {
                    mLlyPrize.removeAllViews();
                }
                if (mTimerGiftView.mBoxs != null && mTimerGiftView.mBoxs.size() > 0) {
                    for (BoxBean boxBean : mTimerGiftView.mBoxs) {
                        // Takes the first box in list order that is unclaimed and still ahead. For
                        // example, recv_time 300, 600, 900 with states 1, 0, 0 and watch time 450
                        // picks 600. With no match, next_time keeps TimerGiftView.mNextTime and
                        // the prize row stays empty.
                        if (boxBean.recv_state == 0 && boxBean.recv_time > mWatchTime) {
                            next_time = boxBean.recv_time;
                            if (mLlyPrize != null) {
                                mLlyPrize.removeAllViews();
                            }
                            for (int i = 0; i < boxBean.award_list.size(); i++) {
                                ImageView item = new ImageView(mContext);
                                LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(DeviceUtils.dip2px(mContext, 46), DeviceUtils.dip2px(mContext, 46));
                                item.setLayoutParams(para);
                                item.setBackgroundResource(R.drawable.tmes_closetip_prize_bg);
                                ImageLoaderUitl.loadimage(boxBean.award_list.get(i).awardPic, item);
                                mLlyPrize.addView(item);
                                ((LinearLayout.LayoutParams) item.getLayoutParams()).setMargins(0, 0, DeviceUtils.dip2px(mContext, 8), 0);
                            }
                            break;
                        }
                    }
                }
                TMELog.e(TAG, "xyz update next_time : " + next_time + " mWatchTime : " + mWatchTime);
                timerUpdate();
            } else if (getNextTime() > mWatchTime) {
                timerUpdate();
            }
        }
        // When time is up, no TimerGiftView exists and no fetched box remains ahead, nothing is
        // posted and the countdown stops here.
        if (leftTime > 0) {
            timerUpdate();
        }
    }

    /**
     * Each digit must be 0 to 9 to find an image; see getTimeImgId.
     */
    private void setTimeImg(int minute_1, int minute_2, int second_1, int second_2) {
        mIvMinute1.setImageResource(getTimeImgId(minute_1));
        mIvMinute2.setImageResource(getTimeImgId(minute_2));
        mIvSecond1.setImageResource(getTimeImgId(second_1));
        mIvSecond2.setImageResource(getTimeImgId(second_2));
    }

    private HashMap<String, Integer> getTimeImgIdMap = null;

    private void initTimeImgIdMap() {
        getTimeImgIdMap = new HashMap<>();
        getTimeImgIdMap.put("tmes_closetip_time_0", R.drawable.tmes_closetip_time_0);
        getTimeImgIdMap.put("tmes_closetip_time_1", R.drawable.tmes_closetip_time_1);
        getTimeImgIdMap.put("tmes_closetip_time_2", R.drawable.tmes_closetip_time_2);
        getTimeImgIdMap.put("tmes_closetip_time_3", R.drawable.tmes_closetip_time_3);
        getTimeImgIdMap.put("tmes_closetip_time_4", R.drawable.tmes_closetip_time_4);
        getTimeImgIdMap.put("tmes_closetip_time_5", R.drawable.tmes_closetip_time_5);
        getTimeImgIdMap.put("tmes_closetip_time_6", R.drawable.tmes_closetip_time_6);
        getTimeImgIdMap.put("tmes_closetip_time_7", R.drawable.tmes_closetip_time_7);
        getTimeImgIdMap.put("tmes_closetip_time_8", R.drawable.tmes_closetip_time_8);
        getTimeImgIdMap.put("tmes_closetip_time_9", R.drawable.tmes_closetip_time_9);
        getTimeImgIdMap.put("tmes_closetip_time_dot", R.drawable.tmes_closetip_time_dot);
    }

    /**
     * Builds a key from the digit and looks it up. A value with no key, such as -1 from a negative
     * remainder or 10 once minutes reach 100, yields 0 instead of a drawable id.
     */
    private int getTimeImgId(int number) {
        String mResName = "tmes_closetip_time_" + number;
        if (getTimeImgIdMap == null) {
            return 0;
        }
        Object object = getTimeImgIdMap.get(mResName);
        if (object == null) {
            return 0;
        }
        return (int) object;
    }

    public void stopListenTimer() {
        TMELog.e(TAG, "stopListenTimer");
    }

    private OnClickQuitListener onClickQuitListener;

    public void setOnClickQuitListener(OnClickQuitListener onClickQuitListener) {
        this.onClickQuitListener = onClickQuitListener;
    }

    @Override
    public void show() {
        // Shows at once only if PopupScheduleManager allows popup 2 now. This dialog is passed as
        // the listener whose canShown shows it later.
        if (PopupScheduleManager.getInstance().judgePopupShouldShown(2, this)) {
            super.show();
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void canShown() {
        TMELog.d(TAG, "canShown");
        // Marks popup 2 as shown, then calls the base show directly, bypassing the scheduling
        // check in this class's show.
        PopupScheduleManager.getInstance().setPopupShownStatus(2, true);
        super.show();
    }


    public interface OnClickQuitListener {
        void OnClickQuit();
    }

    /**
     * When false, timerUpdate posts nothing, so the countdown halts after the current tick.
     */
    public boolean isOpenFlag = true;

    /**
     * Filled only by reqGiftList and read by getNextTime; the TimerGiftView path in setData leaves
     * it untouched.
     */
    public ArrayList<BoxBean> mBoxs = new ArrayList<>();

    public void timerUpdate() {
        if (isOpenFlag) {
            // Removing first keeps at most one tick pending, so calls from setData, reqGiftList
            // and update never stack into a faster countdown.
            mHandler.removeMessages(UPDATE_TIMER);
            mHandler.sendEmptyMessageDelayed(UPDATE_TIMER, 1000);
        }
    }

    public void stopUpdate() {
        mHandler.removeMessages(UPDATE_TIMER);
    }

    public void setData(Context context) {
        try {
            TimerGiftView mTimerGiftView;
            mTimerGiftView = LiveViewEvent.Companion.getTimeGiftView();
            if (mTimerGiftView != null) {
                next_time = mTimerGiftView.mNextTime;
                mWatchTime = mTimerGiftView.mWatchTime;
                if (mLlyPrize != null) {
                    mLlyPrize.removeAllViews();
                }
                if (mTimerGiftView.mBoxs != null && mTimerGiftView.mBoxs.size() > 0) {
                    // Uses the recv_time of the last list entry as given, without sorting.
                    lastTime = mTimerGiftView.mBoxs.get(mTimerGiftView.mBoxs.size() - 1).recv_time;
                    for (BoxBean boxBean : mTimerGiftView.mBoxs) {
                        if (boxBean.recv_state == 0 && boxBean.recv_time > mWatchTime) {
                            next_time = boxBean.recv_time;
                            if (mLlyPrize != null) {
                                mLlyPrize.removeAllViews();
                            }
                            for (int i = 0; i < boxBean.award_list.size(); i++) {
                                // Adds one 46dp square icon per award with an 8dp right margin;
                                // the margin is set after addView on the same params object the
                                // view holds.
                                ImageView item = new ImageView(mContext);
                                LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(DeviceUtils.dip2px(mContext, 46), DeviceUtils.dip2px(mContext, 46));
                                item.setLayoutParams(para);
                                item.setBackgroundResource(R.drawable.tmes_closetip_prize_bg);
                                ImageLoaderUitl.loadimage(boxBean.award_list.get(i).awardPic, item);
                                mLlyPrize.addView(item);
                                ((LinearLayout.LayoutParams) item.getLayoutParams()).setMargins(0, 0, DeviceUtils.dip2px(mContext, 8), 0);
                            }
                            break;
                        }
                    }
                }
                TMELog.e(TAG, "xyz setData next_time : " + next_time + " mWatchTime : " + mWatchTime);
                timerUpdate();
            } else {
                reqGiftList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reqGiftList() {
        GetTreasureBoxListProxy.postJson(new GetTreasureBoxListProxy.OnCallback() {
            @Override
            public void onSuc(int code, ArrayList<BoxBean> boxList) {
                // Proceeds only with exactly four boxes. A null list, any other count, or onFailed
                // leaves state unchanged and posts no tick.
                if (boxList != null && boxList.size() == 4) {
                    TMELog.e(TAG, "reqGiftList onSuc" + boxList.size());
                    // Here the watch time comes from LiveShareUitl instead of a TimerGiftView.
                    LiveShareUitl.initLiveWatchTime(getContext());
                    mWatchTime = LiveShareUitl.getLiveWatchTime(getContext());
                    mBoxs.clear();
                    mBoxs.addAll(boxList);
                    TimerGiftView mTimerGiftView;
                    mTimerGiftView = LiveViewEvent.Companion.getTimeGiftView();

                    if (mBoxs.size() > 0) {
                        lastTime = mBoxs.get(mBoxs.size() - 1).recv_time;
                    } else {
                        lastTime = 0;
                    }
                    // Called for its side effects: it sets next_time, mNextPrizeUrl and the prize
                    // row, and its return value is unused here.
                    getNextTime();
                    TMELog.e(TAG, "xyz reqGiftList next_time : " + next_time + " mWatchTime : " + mWatchTime);
                    timerUpdate();
                }
            }

            @Override
            public void onFailed(int code) {
                TMELog.e(TAG, "reqGiftList exc" + code);
            }
        });
    }

    /**
     * Returns the recv_time of the first unclaimed box later than mWatchTime, and also sets
     * next_time, mNextPrizeUrl and the prize icons. When no box qualifies, it returns the old
     * next_time and leaves the row as it was.
     */
    public int getNextTime() {
        if (mBoxs != null && mBoxs.size() > 0) {
            for (BoxBean boxBean : mBoxs) {
                if (boxBean.recv_state == 0 && boxBean.recv_time > mWatchTime) {
                    next_time = boxBean.recv_time;
                    mNextPrizeUrl = boxBean.pic_url;
                    if (mLlyPrize != null) {
                        mLlyPrize.removeAllViews();
                    }
                    for (int i = 0; i < boxBean.award_list.size(); i++) {
                        ImageView item = new ImageView(mContext);
                        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(DeviceUtils.dip2px(mContext, 46), DeviceUtils.dip2px(mContext, 46));
                        item.setLayoutParams(para);
                        item.setBackgroundResource(R.drawable.tmes_closetip_prize_bg);
                        ImageLoaderUitl.loadimage(boxBean.award_list.get(i).awardPic, item);
                        mLlyPrize.addView(item);
                        ((LinearLayout.LayoutParams) item.getLayoutParams()).setMargins(0, 0, DeviceUtils.dip2px(mContext, 8), 0);
                    }
                    return next_time;
                }
            }
        }
        return next_time;
    }


}
