/*
 * Runs a once-per-second countdown toward the next claimable gift box and opens the box list from
 * the gift entry. Each tick is an UPDATE_TIMER message on mHandler. It advances the view's watch
 * time, recomputes the seconds left, repaints the entry icon and schedules the next tick while
 * time remains. A click on the gift entry and launchTimerListView both create the list view once
 * and reuse it. They show the list and hide the entry. stopUpdate and releaseTimerGiftPresenter
 * end the ticking.
 */
package com.tencent.tmes.biz.right.gift.presenter;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.right.gift.model.TimerGiftModel;
import com.tencent.tmes.biz.right.gift.view.TimerGiftListView;
import com.tencent.tmes.biz.right.gift.view.TimerGiftView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.NoDoubleClickUtils;

public class TimerGiftPresenter implements View.OnClickListener {
    
    private static final String TAG = "TimerGiftPresenter";
    public TimerGiftView mView;
    public TimerGiftModel mModle;
    private static final int UPDATE_TIMER = 1;
    /**
     * Seconds left until the next box, recomputed on every tick; minute and second split it for
     * the label.
     */
    int leftTime;
    int minute;
    int second;

    /**
     * The no-argument Handler runs each message on the creating thread's Looper, and each
     * UPDATE_TIMER message runs one tick.
     */
    public Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_TIMER:
                    update();
                    break;
            }
        }
    };
    /**
     * Gates timerUpdate; once stopUpdate clears it, no call shown here reschedules the tick, and
     * nothing shown sets it back to true.
     */
    public boolean isOpenFlag = true;
    
    public TimerGiftPresenter(TimerGiftView view, TimerGiftModel model) {
        mView = view;
        mModle = model;
    }
    
    @Override
    public void onClick(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.gift_container) { // gift entry
            // The list view is built once and holds the same mBoxs list reference as the view.
            if (mView.mTimerGiftListView == null) {
                mView.mTimerGiftListView = new TimerGiftListView(mView.getContext());
                mView.mTimerGiftListView.mSystemTime = mView.mSystime;
                mView.mTimerGiftListView.mBoxs = mView.mBoxs;
                mView.mTimerGiftListView.mDismiss = new TimerGiftListView.Dismiss() {

                    @Override
                    public void onDismiss() {
                        // The entry reappears after the list closes only if a box is claimable or
                        // time is left. For example, a next time of 600 and a watch time of 540
                        // gives 60, so the entry is shown.
                        if (mView.isReceiveable()
                                || mView.getNextTime() - mView.mWatchTime > 0) {
                            mView.undismiss();
                        }
                    }
                };
            }
            mView.mTimerGiftListView.show(mView.mParent, mView.mWatchTime);
            mView.dismiss();
            ReportManager.getInstance().commonReportFun("TreasureBoxEntryClick", false,
                                                        new String[] {Globals.getGameBeanSafe().openid,
                                                                      Globals.getGameBeanSafe().partition,
                                                                      Globals.getCurrentRoomId()});
        }
    }
    
    private void update() {
        if (mView == null) {
            stopUpdate();
            return;
        }
        // Worked example: with getNextTime 300 and watch time 185 after the increment, leftTime is
        // 115, minute is 1 and second is 55, so the label reads "01:55".
        mView.mWatchTime++;
        leftTime = mView.getNextTime() - mView.mWatchTime;
        minute = leftTime / 60;
        second = leftTime % 60;
        // Watch time is saved whenever the time left is a whole number of minutes, including when
        // it reaches 0.
        if (second == 0) {
            LiveShareUitl.saveLiveWatchTime(mView.getContext(), mView.mWatchTime);
        }
        // The claimable state takes precedence. When a box is not claimable and no time is left,
        // the label keeps its last text.
        if (mView.isReceiveable()) {
            mView.mGiftIcon.setTextColor(mView.getResources().getColor(R.color.tmes_operative_slot_text_color));
            mView.mGiftIcon.setText("可领取");
            mView.mGiftImage.setImageResource(R.drawable.tmes_gift_icon_able);
        } else if (leftTime > 0) {// 距离下次领取
            mView.mGiftIcon.setTextColor(mView.getResources().getColor(R.color.tmes_white));
            mView.mGiftIcon.setText(String.format("%02d:%02d", minute, second));
            mView.mGiftImage.setImageResource(R.drawable.tmes_gift_icon_timer);
        }
        if (leftTime > 0) { // 未结束
            timerUpdate();
        } else {
            if (mView.mBoxs != null && mView.mBoxs.size() > 0) {
                mView.mWatchTime = mView.mBoxs.get(mView.mBoxs.size() - 1).recv_time;
                LiveShareUitl.saveLiveWatchTime(mView.getContext(), mView.mWatchTime);
            }
        }
        if (mView.mTimerGiftListView != null && mView.mTimerGiftListView.isShown()) {
            mView.mTimerGiftListView.update(mView.mWatchTime);
        }
    }

    public void timerUpdate() {
        if (isOpenFlag) {
            // The pending tick is removed first, so repeated calls leave one tick queued and do
            // not speed up the countdown.
            mHandler.removeMessages(UPDATE_TIMER);
            mHandler.sendEmptyMessageDelayed(UPDATE_TIMER, 1000);
        }
    }

    public void stopUpdate() {
        isOpenFlag = false;
        mHandler.removeMessages(UPDATE_TIMER);
    }
    
    public void reqGiftList() {
        mModle.reqGiftList();
    }

    /**
     * After this call mHandler is null, so timerUpdate and stopUpdate must not be called again.
     */
    public void releaseTimerGiftPresenter() {
        mView = null;
        mModle = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = null;
        
    }
    
    /**
     * Follows the click path without the double-click guard or the report, and logs and returns if
     * the presenter was released.
     */
    public void launchTimerListView() {
        if (mView == null) {
            TMELog.e(TAG, "mView is null");
            return;
        }
        if (mView.mTimerGiftListView == null) {
            mView.mTimerGiftListView = new TimerGiftListView(mView.getContext());
            mView.mTimerGiftListView.mSystemTime = mView.mSystime;
            mView.mTimerGiftListView.mBoxs = mView.mBoxs;
            mView.mTimerGiftListView.mDismiss = new TimerGiftListView.Dismiss() {

                @Override
                public void onDismiss() {
                    if (mView.isReceiveable()
                            || mView.getNextTime() - mView.mWatchTime > 0) {
                        mView.undismiss();
                    }
                }
            };
        }
        mView.mTimerGiftListView.show(mView.mParent, mView.mWatchTime);
        mView.dismiss();
    }
}
