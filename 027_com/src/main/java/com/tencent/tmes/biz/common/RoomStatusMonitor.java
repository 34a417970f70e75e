/*
 * Coordinates the side effects of entering and leaving a room and the live tab. enterRoom reads
 * the current room id and runs three separate enter steps: HTTP reporting and refresh, connection
 * enter plus hello, and a page notification. Each step runs only while TitleView.mCurrentSelection
 * is 1, the id is non-empty and that step has not already run for that id. Each step stores its
 * own last room id, so a repeated enterRoom for the same room skips all three. exitRoom undoes the
 * room state only for the id the HTTP step last entered, then clears all three ids. Entering and
 * leaving the live tab start and stop a periodic timer handler that reports the HTTP room id.
 */
package com.tencent.tmes.biz.common;

import android.text.TextUtils;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.paygift.proxy.BadgeAndVipDataReqManager;
import com.tencent.tmes.biz.right.event.RightViewEvent;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.title2.TitleView;
import com.tencent.tmes.biz.tkuikly.biz.KUIInfoManager;
import com.tencent.tmes.framework.clock.TMESTimerTask;
import com.tencent.tmes.framework.clock.TimerHandler;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.report.ReportBiz;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;

public class RoomStatusMonitor {
    private static final int HTTP_DEFAULT_INTERVAL = 10;
    private static final String TAG = "[TME_NET_LINK]RoomStatusMonitor";
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static RoomStatusMonitor mReport;
    /**
     * An empty string means no step has entered a room; exitRoom resets all three ids to this.
     */
    private String mLastConnRoomId = "";
    private String mLastHttpRoomId = "";
    private String mLastJalderelRoomId = "";
    private TimerHandler mTimerHandler;
    /**
     * Interval given both to the timer handler and to the room-timer report; values of zero or
     * less from config fall back to 10.
     */
    private int mInterval = 10;

    public static RoomStatusMonitor getInstance() {
        if (mReport == null) {
            mReport = new RoomStatusMonitor();
        }
        return mReport;
    }

    public void enterLiveTab() {
        TMELog.d(TAG, "enterLiveTab");
        startHelloLiveTabReport();
    }

    public void exitLiveTab() {
        TMELog.d(TAG, "exitLiveTab");
        stopHelloLiveTabReport();
    }

    public void enterRoom() {
        TMELog.d(TAG, "enterRoom");
        // All three steps receive the same id but check their own last id. setRoomStatus(1) runs
        // even when every step was skipped.
        String roomId = Globals.getCurrentRoomId();
        httpEnterRoom(roomId);
        connEnterRoom(roomId);
        jalderelEnterRoom(roomId);
        setRoomStatus(1);
    }

    public void exitRoom(String roomId) {
        TMELog.d(TAG, "exitRoom roomId:" + roomId + "   mLastHttpRoomId:" + this.mLastHttpRoomId + "   mLastJalderelRoomId:" + this.mLastJalderelRoomId);
        // Only the HTTP id is compared: after entering room "A", exitRoom("A") proceeds and
        // exitRoom("B") returns with nothing changed. If the HTTP step was skipped because the
        // live tab was not selected, exit does nothing.
        if (TextUtils.isEmpty(roomId) || !roomId.equals(this.mLastHttpRoomId)) {
            return;
        }
        NetAdapter.connExitRoom();
        setRoomStatus(2);
        RoomStatusReporter.getInstance().onExitRoom();
        KUIInfoManager.getInstance().setRoomStatus(2);
        NotificationCenter.defaultCenter().publish(TMESPageEvent.obtainNotifyPageAction("EXIT_ROOM"));
        // Clearing the ids lets a later enterRoom for the same room run all three steps again.
        this.mLastConnRoomId = "";
        this.mLastHttpRoomId = "";
        this.mLastJalderelRoomId = "";
    }

    /**
     * Forcing skips the empty-id and same-room checks but keeps the live-tab check, so it can
     * resend enter and hello for the room already entered.
     */
    public void connEnterRoomForce() {
        String roomId = Globals.getCurrentRoomId();
        connEnterRoom(roomId, true);
    }

    private void connEnterRoom(String roomId) {
        connEnterRoom(roomId, false);
    }

    private void connEnterRoom(String roomId, boolean isForce) {
        if (TitleView.mCurrentSelection != 1) {
            TMELog.i(TAG, " connEnterRoom failed, none live tab");
            return;
        }
        if (!isForce) {
            if (TextUtils.isEmpty(roomId)) {
                TMELog.i(TAG, " connEnterRoom failed,, roomId empty");
                return;
            }
            if (roomId.equals(this.mLastConnRoomId)) {
                TMELog.i(TAG, " connEnterRoom failed, same room, already done");
                return;
            }
        }
        TMELog.i(TAG, "connEnterRoom suc, roomid:" + roomId);
        // The id is recorded before the network calls, and enter is sent before hello.
        this.mLastConnRoomId = roomId;
        NetAdapter.connEnterRoom(roomId);
        NetAdapter.connHelloRoom();
    }

    private void httpEnterRoom(String roomId) {
        if (TitleView.mCurrentSelection != 1) {
            TMELog.i(TAG, " httpEnterRoom failed, none live tab");
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            TMELog.i(TAG, " httpEnterRoom failed,, roomId empty");
            return;
        }
        if (roomId.equals(this.mLastHttpRoomId)) {
            TMELog.i(TAG, " httpEnterRoom failed, same room, already done");
            return;
        }
        TMELog.i(TAG, "httpEnterRoom suc, roomid:" + roomId);
        this.mLastHttpRoomId = roomId;
        enterReport();
        BadgeAndVipDataReqManager.Companion.refreshBadgeAndVip(Globals.getContext());
        RightViewEvent.Companion.addSysMsg();
    }

    private void jalderelEnterRoom(String roomId) {
        if (TitleView.mCurrentSelection != 1) {
            TMELog.i(TAG, " jalderelEnterRoom failed, none live tab");
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            TMELog.i(TAG, " jalderelEnterRoom failed,, roomId empty");
            return;
        }
        if (roomId.equals(this.mLastJalderelRoomId)) {
            TMELog.i(TAG, " jalderelEnterRoom failed, same room, already done");
            return;
        }
        TMELog.i(TAG, "jalderelEnterRoom suc, roomid:" + roomId);
        this.mLastJalderelRoomId = roomId;
        KUIInfoManager.getInstance().setRoomStatus(1);
        NotificationCenter.defaultCenter().publish(TMESPageEvent.obtainNotifyPageAction("ENTER_ROOM"));
    }

    private void enterReport() {
        ReportBiz.setEnterRoomTime();
        RoomStatusReporter.getInstance().onEnterRoom();
    }

    private void startHelloLiveTabReport() {
        // For example, a config value of 30 keeps 30, while 0 or -5 becomes 10. One report is sent
        // at once with the current room id before the timer starts.
        this.mInterval = ConfigInfo.getIntConfig("room_timer_interval", 10);
        if (this.mInterval <= 0) {
            this.mInterval = 10;
        }
        ReportBiz.reportRoomTimer(Globals.getCurrentRoomId(), this.mInterval);
        TMELog.d(TAG, "helloReport interval:" + this.mInterval);
        // The old handler is removed first, so a repeated enterLiveTab does not leave two handlers
        // reporting.
        TimerHandler timerHandler = this.mTimerHandler;
        if (timerHandler != null) {
            TMESTimerTask.getInstance().removeTimerHandler(this.mTimerHandler);
        }
        this.mTimerHandler = new TimerHandler(this.mInterval) {
            @Override // com.tencent.tmes.framework.clock.TimerHandler
            public void onInterval(int interval) {
                // The HTTP room id is read at each tick, so after exitRoom the ticks report an
                // empty id.
                ReportBiz.reportRoomTimer(RoomStatusMonitor.this.mLastHttpRoomId, interval);
            }

            @Override // com.tencent.tmes.framework.clock.TimerHandler
            public void onFinish(int totalInterval) {
            }
        };
        TMESTimerTask.getInstance().addTimerHandler(this.mTimerHandler);
    }

    private void stopHelloLiveTabReport() {
        TimerHandler timerHandler = this.mTimerHandler;
        if (timerHandler != null) {
            TMESTimerTask.getInstance().removeTimerHandler(this.mTimerHandler);
        }
        // Nulling the field means a second stop call removes nothing.
        this.mTimerHandler = null;
    }

    private void setRoomStatus(int roomStatus) {
        // This class uses 1 for an entered room and 2 for an exited one.
        Globals.setCurrentRoomStatus(roomStatus);
    }
}
