/*
 * Full-screen popup panel that shows four treasure boxes, their required-time labels and a
 * progress view driven by the watch time. show() builds the BasePopWindow once and asks
 * PopupScheduleManager whether it may appear. It then fills the four GiftItemNew slots from mBoxs
 * and refreshes them for the current watch time; if scheduling defers the popup, canShown() opens
 * it later. receiveBoxId marks a claimed box, and notifyTreasureboxData2Jalderel records the new
 * state in TreasureBoxStateRecorder and forwards it as a treasureBoxChanged action. mBoxs must be
 * set before show() and must hold at least four boxes.
 */
package com.tencent.tmes.biz.right.gift.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.right.gift.GiftItemNew;
import com.tencent.tmes.biz.right.gift.GiftProcess;
import com.tencent.tmes.biz.right.gift.GiftStrokeProcess;
import com.tencent.tmes.biz.right.gift.bean.BoxBean;
import com.tencent.tmes.biz.right.gift.presenter.TimerGiftListPresenter;
import com.tencent.tmes.biz.right.gift.presenter.TreasureBoxStateRecorder;
import com.tencent.tmes.biz.right.gift.proxy.AwardItem;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.Platform2JalderelAction;
import com.tencent.tmes.biz.room.PopupScheduleManager;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.widget.view.BaseFrameLayoutView;
import com.tencent.tmes.widget.view.BasePopWindow;
import com.tencent.tmes.widget.view.BaseViewInter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TimerGiftListView extends BaseFrameLayoutView<TimerGiftListPresenter> implements BaseViewInter, PopupScheduleManager.IPopupShownListener {

    private static final String TAG = "TimerGiftListView";
    public static final String BOX_REPORT_POSITION_1 = "1";
    public static final String BOX_REPORT_POSITION_2 = "2";
    public View mRootView;
    public GiftProcess mGiftProcess;
    public GiftStrokeProcess mGiftStrokeProcess;
    public BasePopWindow popWindow;
    public TextView mGiftIcon;
    public GiftItemNew mGift1;
    public GiftItemNew mGift2;
    public GiftItemNew mGift3;
    public GiftItemNew mGift4;

    public TextView mTime1;
    public TextView mTime2;
    public TextView mTime3;
    public TextView mTime4;
    /**
     * Box data in display order; slots 1 to 4 read indexes 0 to 3, so at least four entries are
     * needed before setData.
     */
    public ArrayList<BoxBean> mBoxs;
    public int mSystemTime;
    /**
     * Latest watch time passed to show() or update(int); every updateGift call uses this value.
     */
    public int mWatchTime;
    public Dismiss mDismiss;
    public ViewGroup mParent;
    public ImageView ivRootBg;
    private TimerGiftListPresenter mTimerGiftListPresenter;

    public TimerGiftListView(Context context) {
        super(context);
        initView();
    }

    /**
     * Created lazily because initView, which runs from the constructor, already needs it for the
     * click and touch listeners.
     */
    @Override
    public TimerGiftListPresenter getPresenter() {
        if (mTimerGiftListPresenter == null) {
            mTimerGiftListPresenter = new TimerGiftListPresenter();
        }
        return mTimerGiftListPresenter;
    }

    private void initView() {
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.tmes_mvp_timer_gift_list_view, null);
        mRootView.findViewById(R.id.gift_list_close).setOnClickListener(getPresenter());
        mGiftIcon = mRootView.findViewById(R.id.gift_icon);
        mGiftProcess = mRootView.findViewById(R.id.gift_process);
        mGiftStrokeProcess = mRootView.findViewById(R.id.gift_stroke_process);
        ivRootBg = mRootView.findViewById(R.id.ivRootBg);

        mGift1 = mRootView.findViewById(R.id.gift_list1);
        mGift2 = mRootView.findViewById(R.id.gift_list2);
        mGift3 = mRootView.findViewById(R.id.gift_list3);
        mGift4 = mRootView.findViewById(R.id.gift_list4);
        mGift1.setOnTouchListener(getPresenter().onTouchListener);
        mGift2.setOnTouchListener(getPresenter().onTouchListener);
        mGift3.setOnTouchListener(getPresenter().onTouchListener);
        mGift4.setOnTouchListener(getPresenter().onTouchListener);

        mTime1 = mRootView.findViewById(R.id.gift_time1);
        mTime2 = mRootView.findViewById(R.id.gift_time2);
        mTime3 = mRootView.findViewById(R.id.gift_time3);
        mTime4 = mRootView.findViewById(R.id.gift_time4);
        initFont();

        // The content is a fixed 640x360 dp box centred inside this view, which itself fills its
        // parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.width = DeviceUtils.dip2px(getContext(), 640);
        layoutParams.height = DeviceUtils.dip2px(getContext(), 360);
        layoutParams.gravity = Gravity.CENTER;
        addView(mRootView, layoutParams);
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The background image is only loaded when the layout provides ivRootBg.
        if (ivRootBg!=null){
            ImageLoaderUitl.displayImage(ConfigInfo.getFilePathCDNUrl("TreasureBox/Background.png","box_pic_ver"), ivRootBg, R.drawable.tmes_box_online_bg);
        }
    }

    public void initFont() {
        mTime1.setTypeface(Globals.mFont);
        mTime2.setTypeface(Globals.mFont);
        mTime3.setTypeface(Globals.mFont);
        mTime4.setTypeface(Globals.mFont);
    }

    public void show(ViewGroup parent, int watchTime) {
        mParent = parent;
        mWatchTime = watchTime;
        // The window is built once. The dismiss listener is attached only if mDismiss was already
        // set at that first show, so setting mDismiss later has no effect.
        if (popWindow == null) {
            popWindow = new BasePopWindow(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, false);
            popWindow.setFocusable(true);
            popWindow.setOutsideTouchable(false);
            popWindow.setBackgroundDrawable(new ColorDrawable(0xCC000000));
            if (mDismiss != null) {
                popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        TMELog.e(TAG, "TimerGiftListView onDismiss");
                        mDismiss.onDismiss();
                    }
                });
            }
        }
        // If the scheduler refuses, the window stays hidden here and canShown() opens it when the
        // manager calls back. The panel-show report is sent only on this direct path.
        if (!popWindow.isShowing() && PopupScheduleManager.getInstance().judgePopupShouldShown(11, this)){//未在显示且调度允许弹出
            PopupScheduleManager.getInstance().setPopupShownStatus(11, true);
            popWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
            ReportManager.getInstance().commonReportFun("TreasureBoxPanelShow", false, new String[]{Globals.getGameBeanSafe().openid,Globals.getGameBeanSafe().partition, Globals.getCurrentRoomId(), BOX_REPORT_POSITION_1, ""});
        }
        // Data and progress are refreshed even when the window is not shown yet.
        setData();
        update(watchTime);
    }



    @Override
    public void canShown() {
        PopupScheduleManager.getInstance().setPopupShownStatus(11, true);
        popWindow.showAtLocation(mParent, Gravity.CENTER, 0, 0);
    }

    public boolean isShowing() {
        if (popWindow != null) {
            return popWindow.isShowing();
        }
        return false;
    }

    /**
     * Copies each box's recv_time into the progress view's four thresholds and the time labels,
     * binds the boxes to the slots, then runs update(). For example, a recv_time of 300 gives the
     * label 5分钟.
     */
    public void setData() {
        mGiftProcess.per1 = mBoxs.get(0).recv_time;
        mGiftProcess.per2 = mBoxs.get(1).recv_time;
        mGiftProcess.per3 = mBoxs.get(2).recv_time;
        mGiftProcess.per4 = mBoxs.get(3).recv_time;
        mGiftProcess.setProcess(mWatchTime);
        mTime1.setText(getTime(mGiftProcess.per1));
        mTime2.setText(getTime(mGiftProcess.per2));
        mTime3.setText(getTime(mGiftProcess.per3));
        mTime4.setText(getTime(mGiftProcess.per4));
        mGift1.setmData(mBoxs.get(0));
        mGift2.setmData(mBoxs.get(1));
        mGift3.setmData(mBoxs.get(2));
        mGift4.setmData(mBoxs.get(3));
        update();
    }

    /**
     * Matches the id against the four boxes in order. Only the first match is marked recv_state 1,
     * gets the result tip and is redrawn. An id that matches no box still sends the state change
     * when it is non-empty.
     */
    public void receiveBoxId(String boxId, List<AwardItem> awardItemList) {
        TMELog.e(TAG, "receiveBoxId : " + boxId);
        if (!TextUtils.isEmpty(boxId)) {
            notifyTreasureboxData2Jalderel(1, boxId);
        }

        if (boxId.equals(mBoxs.get(0).boxid)) {
            mBoxs.get(0).recv_state = 1;
            getPresenter().showReciveResultTip(boxId, awardItemList);
            mGift1.updateGift(mWatchTime);

        } else if (boxId.equals(mBoxs.get(1).boxid)) {
            mBoxs.get(1).recv_state = 1;
            getPresenter().showReciveResultTip(boxId, awardItemList);
            mGift2.updateGift(mWatchTime);

        } else if (boxId.equals(mBoxs.get(2).boxid)) {
            mBoxs.get(2).recv_state = 1;
            getPresenter().showReciveResultTip(boxId, awardItemList);
            mGift3.updateGift(mWatchTime);
        } else if (boxId.equals(mBoxs.get(3).boxid)) {
            mBoxs.get(3).recv_state = 1;
            getPresenter().showReciveResultTip(boxId, awardItemList);
            mGift4.updateGift(mWatchTime);
        }
    }


    /**
     * Refreshes the slots in order and stops at the first updateGift that returns true, so later
     * slots are not updated in that pass. For example, if slot 2 returns true, slots 3 and 4 are
     * skipped.
     */
    public void update() {
        boolean isCancelByThis;
        isCancelByThis = mGift1.updateGift(mWatchTime);
        if (!isCancelByThis) {
            isCancelByThis = mGift2.updateGift(mWatchTime);
        }
        if (!isCancelByThis) {
            isCancelByThis = mGift3.updateGift(mWatchTime);
        }
        if (!isCancelByThis) {
            mGift4.updateGift(mWatchTime);
        }
    }

    /**
     * Formats seconds: up to 60 stays in seconds, up to 3600 becomes minutes, and anything above
     * becomes hours. An uneven division prints the double quotient, so 90 gives 1.5分钟 and 5400
     * gives 1.5小时, while 120 gives 2分钟.
     */
    public String getTime(int time) {
        StringBuilder sb = new StringBuilder();
        //直接秒数
        if (time <= 60) {
            sb.append(time).append("秒");
        }
        //分钟
        else if (time <= 60 * 60) {
            if (time % 60 == 0) {
                sb.append(time / 60).append("分钟");
            } else {
                sb.append(time / 60D).append("分钟");
            }
        }
        //小时
        else {
            if (time % 3600 == 0) {
                sb.append(time / 3600).append("小时");
            } else {
                sb.append(time / 3600D).append("小时");
            }
        }
        return sb.toString();
    }

    /**
     * Stores the new time before update(), so the slots and the progress view use the same value.
     */
    public void update(int systemTime) {
        mWatchTime =  systemTime;
        update();
        mGiftProcess.setProcess(systemTime);
    }

    /**
     * Releases the scheduler slot first, then dismisses the window and the presenter's tip and
     * result windows. Any exception, such as popWindow still being null, is only logged and stops
     * the remaining steps.
     */
    public void close() {
        try {
            PopupScheduleManager.getInstance().setPopupShownStatus(11, false);
            popWindow.dismiss();
            getPresenter().hideTipPopWindow();
            getPresenter().hideReciveResultWindow();
        } catch (Exception e) {
            TMELog.e(TAG, "TimerGiftListView close error : " + e.getMessage());
        }
    }

    public interface Dismiss {
        void onDismiss();
    }

    /**
     * Stores the state in TreasureBoxStateRecorder before sending, so getBoxState reflects it even
     * if building the payload fails; a JSONException is only logged.
     */
    public static void notifyTreasureboxData2Jalderel(int stateBoxChanged, String boxId) {
        TreasureBoxStateRecorder.g().updateBoxState(boxId, stateBoxChanged);
        try {
            JSONObject payload = new JSONObject();
            payload.put("boxId", boxId);
            payload.put("state", stateBoxChanged);
            Platform2JalderelAction.sendAction("treasureBoxChanged", payload);
        } catch (JSONException e) {
            TMELog.e(TAG, e.getLocalizedMessage());
        }
    }
}
