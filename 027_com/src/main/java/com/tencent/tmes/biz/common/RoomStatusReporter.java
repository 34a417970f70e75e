/*
 * Sends RoomStatusEvent reports for a stay in a room: one on enter, periodic heartbeats, and one
 * on exit. Each report carries an increasing sequence number and the enter time. The period comes
 * from config in seconds, and a value of zero or less turns all reporting off. A java.util.Timer
 * runs the heartbeat TimerTask. onEnterRoom and onExitRoom are synchronized and release the old
 * timer first, and the task checks under the same lock that it is still current before reporting.
 */
package com.tencent.tmes.biz.common;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.uitl.TimeUtils;

import java.util.Timer;
import java.util.TimerTask;

public class RoomStatusReporter {
    private static final String TAG = "MatchUserDurationReport";
    private static RoomStatusReporter mReport;
    private Timer timer;
    private TimerTask task;
    private int seq = 0;
    private long enterRoomTime = 0;
    /**
     * Period in milliseconds, shared statically; 0 means reporting is off. initData overwrites it
     * on each enter.
     */
    private static int mReportPeriod = 10000;

    public static RoomStatusReporter getInstance() {
        if (mReport == null) {
            mReport = new RoomStatusReporter();
        }
        return mReport;
    }

    public void initData() {
        try {
            int inType = ConfigInfo.getIntConfig("room_status_heart_beat_interval", 0);
            if (inType > 0) {
                // For example, a config value of 15 gives 15000 ms.
                mReportPeriod = inType * 1000;
            } else {
                mReportPeriod = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void onEnterRoom() {
        TMELog.d(TAG, "onEnterRoom");
        // Releasing first cancels the timer of a previous enter that had no exit; a cancelled
        // Timer cannot be scheduled again, and release nulls it so a new one is made below.
        release();
        initData();
        if (mReportPeriod == 0) {
            TMELog.d(TAG, "onEnterRoom, mReportPeriod == 0, 不启动赛事时长上报。");
            return;
        }
        this.enterRoomTime = System.currentTimeMillis();
        // The sequence restarts, so enter_room is sent with seq 1 and the heartbeats with 2, 3,
        // and so on.
        this.seq = 0;
        doReport("enter_room");
        if (this.timer == null) {
            this.timer = new Timer();
        }
        if (this.task == null) {
            this.task = new TimerTask() {
                @Override // java.util.TimerTask, java.lang.Runnable
                public void run() {
                    synchronized (RoomStatusReporter.this) {
                        // A task that was cancelled and replaced skips its report. Because run
                        // holds the instance lock, a heartbeat cannot interleave with onEnterRoom
                        // or onExitRoom.
                        if (RoomStatusReporter.this.task == this) {
                            RoomStatusReporter.this.doTask();
                        }
                    }
                }
            };
        }
        // The first heartbeat comes one period after entering and then repeats every period; with
        // 10000 ms it runs at 10 s, 20 s, and so on.
        this.timer.schedule(this.task, mReportPeriod, mReportPeriod);
    }

    public synchronized void onExitRoom() {
        TMELog.d(TAG, "onExitRoom");
        // The period here is the one read at the last onEnterRoom. The exit_room seq continues
        // from the last heartbeat.
        if (mReportPeriod == 0) {
            TMELog.d(TAG, "onExitRoom, mReportPeriod == 0, 不启动赛事时长上报。");
        } else {
            release();
            doReport("exit_room");
        }
    }

    private void doTask() {
        try {
            doReport("room_heart_beat");
        } catch (Throwable e) {
            e.printStackTrace();
            TMELog.e(TAG, "list 同步异常 : " + e.getMessage());
        }
    }

    private synchronized void doReport(String vt) {
        this.seq++;
        TMELog.d(TAG, "doReport, event=" + vt + " seq=" + this.seq);
        // The field order is fixed for the report. The last three values are the TimeRecorder
        // times for the current room, integer-divided by 1000.
        String[] extInfo = {Globals.getGameBeanSafe().openid, Globals.getGameBeanSafe().partition, vt, Globals.getCurrentRoomId(), String.valueOf(Globals.getGameBeanSafe().SDK_INT), String.valueOf(Configs.clientVer), Globals.getGameBeanSafe().modelName, String.valueOf(NetUtils.getReportNetStatus(LiveViewEvent.Companion.getLiveView().getContext())), String.valueOf(TimeUtils.formatTimeStamp(this.enterRoomTime)), String.valueOf(this.seq), NetUtils.getLocalIPAddress(), String.valueOf(TimeRecorder.g().getTime0(Globals.getCurrentRoomId()) / 1000L), String.valueOf(TimeRecorder.g().getTime1(Globals.getCurrentRoomId()) / 1000L), String.valueOf(TimeRecorder.g().getTime2(Globals.getCurrentRoomId()) / 1000L)};
        ReportManager.getInstance().commonReportFun("RoomStatusEvent", false, extInfo);
    }

    private void release() {
        try {
            Timer timer = this.timer;
            if (timer != null) {
                // Both timer and task are cancelled and nulled, so the next onEnterRoom builds
                // fresh ones.
                timer.purge();
                this.timer.cancel();
                this.timer = null;
            }
            TimerTask timerTask = this.task;
            if (timerTask != null) {
                timerTask.cancel();
                this.task = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            TMELog.d(TAG, e.getMessage());
        }
    }
}
