/*
 * Runs the gift box entry in the room's operation column. getInstance inflates it, attaches its
 * presenter as the container's click listener and hides it. initData restores the saved watch time
 * and asks the presenter for the box list. show stores the server time and the boxes and computes
 * the next due time. It adds itself once to the parent's operation column at the bottom right,
 * then starts the presenter's timer. The box list, the watch time and the next time are public
 * fields shared with the presenter and the list view. onStart and onStop resume and pause the
 * timer and save the watch time.
 */
package com.tencent.tmes.biz.right.gift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.liveView.LiveView;
import com.tencent.tmes.biz.right.gift.bean.BoxBean;
import com.tencent.tmes.biz.right.gift.model.TimerGiftModel;
import com.tencent.tmes.biz.right.gift.presenter.TimerGiftPresenter;
import com.tencent.tmes.plugin.R;

import java.util.ArrayList;

/**
 * The treasure-box entry in the room's operation column: a countdown to the next box, "可领取" when
 * one is due; a click opens the box list.
 */
public class TimerGiftView extends FrameLayout {
    private static final String TAG = "TimerGiftView";

    public TimerGiftPresenter mTimerGiftPresenter;
    public TimerGiftListView mTimerGiftListView;
    /**
     * Cleared and refilled on each show. getNextTime depends on its order.
     */
    public ArrayList<BoxBean> mBoxs = new ArrayList<>();
    public int mSystime;
    /**
     * Compared against each box's recv_time to decide whether a box is due.
     */
    public int mWatchTime;
    public int mNextTime;
    public LiveView mParent;
    public TextView mGiftIcon;
    public ImageView mGiftImage;

    public TimerGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static TimerGiftView getInstance(Context context, LiveView parent) {
        // Inflated with no root, so the layout's own params are dropped; show supplies the params
        // when it attaches the view.
        TimerGiftView view = (TimerGiftView) LayoutInflater.from(context).inflate(R.layout.tmes_mvp_timer_gift_view, null);
        view.mParent = parent;
        view.mGiftIcon = view.findViewById(R.id.gift_icon);
        view.mGiftImage = view.findViewById(R.id.gift_image);
        view.mTimerGiftPresenter = new TimerGiftPresenter(view, new TimerGiftModel(view));
        view.findViewById(R.id.gift_container).setOnClickListener(view.mTimerGiftPresenter);
        // Hidden until a box list arrives.
        view.setVisibility(GONE);
        return view;
    }

    /** Restores today's watch time and asks for the box list. */
    public void initData() {
        LiveShareUitl.initLiveWatchTime(getContext());
        mWatchTime = LiveShareUitl.getLiveWatchTime(getContext());
        mTimerGiftPresenter.reqGiftList();
    }

    /** The box list arrived: shows the entry in the operation column unless every box is received. */
    public void show(int serverTime, ArrayList<BoxBean> list) {
        mSystime = serverTime;
        mBoxs.clear();
        mBoxs.addAll(list);
        mNextTime = getNextTime();
        // Keeps an open list view on the same server time that receive requests send.
        if (mTimerGiftListView != null) {
            mTimerGiftListView.mSystemTime = serverTime;
        }
        // An empty list also counts as all received, so an empty list hides the entry.
        if (hasAllReceived()) {
            setVisibility(GONE);
            return;
        }
        // The getParent check adds the view only once; adding a view that already has a parent
        // throws.
        if (getParent() == null && mParent != null && mParent.mOperativeEntranceLayout != null) {
            int size = getResources().getDimensionPixelSize(R.dimen.tmes_operative_slot_size);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.tmes_operative_slot_bottom_margin);
            params.rightMargin = getResources().getDimensionPixelSize(R.dimen.tmes_operative_slot_right_margin);
            mParent.mOperativeEntranceLayout.addView(this, params);
        }
        setVisibility(VISIBLE);
        // The open flag is set before timerUpdate, so the timer starts running.
        mTimerGiftPresenter.isOpenFlag = true;
        mTimerGiftPresenter.timerUpdate();
    }

    /** recv_time of the first box still ahead of the watch time, else of the last box. */
    public int getNextTime() {
        for (BoxBean box : mBoxs) {
            if (box.recv_time > mWatchTime) {
                mNextTime = box.recv_time;
                return mNextTime;
            }
        }
        mNextTime = mBoxs.isEmpty() ? 0 : mBoxs.get(mBoxs.size() - 1).recv_time;
        return mNextTime;
    }

    /**
     * True when any box has state 0 and its time has passed. For example, a box with state 0 and
     * time 300 at watch time 450 is due.
     */
    public boolean isReceiveable() {
        for (BoxBean box : mBoxs) {
            if (box.recv_state == 0 && box.recv_time <= mWatchTime) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any state other than 1 counts as not received. For an empty list the loop never runs and the
     * method returns true.
     */
    public boolean hasAllReceived() {
        for (BoxBean box : mBoxs) {
            if (box.recv_state != 1) {
                return false;
            }
        }
        return true;
    }

    /** Hidden while the list is open. */
    public void dismiss() {
        setVisibility(GONE);
    }

    /**
     * Stays hidden if every box was received while the list was open.
     */
    public void undismiss() {
        if (!hasAllReceived()) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Hiding always applies. Showing applies only once boxes have loaded.
     */
    public void updateVisibility(int visibility) {
        if (visibility != VISIBLE || !mBoxs.isEmpty()) {
            setVisibility(visibility);
        }
    }

    /**
     * Keeps the larger of the saved and the in-memory watch time, so the watch time never goes
     * back. The timer restarts only if boxes have loaded.
     */
    public void onStart() {
        int saved = LiveShareUitl.getLiveWatchTime(getContext());
        if (saved > mWatchTime) {
            mWatchTime = saved;
        }
        if (mTimerGiftPresenter != null && !mBoxs.isEmpty()) {
            mTimerGiftPresenter.isOpenFlag = true;
            mTimerGiftPresenter.timerUpdate();
        }
    }

    /**
     * Stops the timer before saving, so the saved value is the final one.
     */
    public void onStop() {
        if (mTimerGiftPresenter != null) {
            mTimerGiftPresenter.stopUpdate();
        }
        LiveShareUitl.saveLiveWatchTime(getContext(), mWatchTime);
    }

    /**
     * Stops the timer, releases the presenter and removes the view from whatever parent holds it.
     */
    public void releaseTimerGiftView() {
        TMELog.d(TAG, "releaseTimerGiftView");
        if (mTimerGiftPresenter != null) {
            mTimerGiftPresenter.stopUpdate();
            mTimerGiftPresenter.releaseTimerGiftPresenter();
        }
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }
}
