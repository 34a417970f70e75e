/*
 * Keeps start and complete timestamps for the stages of entering a live room in static fields. On
 * request, it reports their durations as one "EnterRoomLoadTime" event.
 */
package com.tencent.tmes.report;

import android.app.Activity;

import com.tencent.tmes.biz.common.bean.GameBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.uitl.NetUtils;

public class EnterRoomLoadTimes {
    public static long enterTvStartTime;
    public static long enterTvCompleteTime;
    public static long authProxyStartTime;
    public static long authProxyCompleteTime;
    public static long loginProxyStartTime;
    public static long loginProxyCompleteTime;
    public static long loadTvConfigStartTime;
    public static long loadTvConfigCompleteTime;
    public static long loadRoomConfigStartTime;
    public static long loadRoomConfigCompleteTime;


    public static final void reportEnterRoomLoadTime() {
        // Each duration is complete minus start, clamped at zero; for example, start 1000 and
        // complete 3500 give 2500. A complete time still at 0 gives a negative difference, which
        // is clamped to 0, so nothing is reported.
        long enterTvTime = Math.max(enterTvCompleteTime - enterTvStartTime, 0L);
        if (enterTvTime <= 0L) {
            return;
        }

        // No report is made without a live activity, since the network check below needs one.
        Activity liveActivity = LivePlayerEvent.Companion.getLiveActivity();
        if (liveActivity == null) {
            return;
        }

        long authProxyTime = Math.max(authProxyCompleteTime - authProxyStartTime, 0L);
        long loginProxyTime = Math.max(loginProxyCompleteTime - loginProxyStartTime, 0L);
        long loadTvConfigTime = Math.max(loadTvConfigCompleteTime - loadTvConfigStartTime, 0L);
        long loadRoomConfigTime = Math.max(loadRoomConfigCompleteTime - loadRoomConfigStartTime, 0L);

        // The network flag is "1" only when NetWorkStatus returns 1, and "0" otherwise.
        String eventString = (NetUtils.NetWorkStatus(liveActivity) == 1) ? "1" : "0";
        // Field order in the event: openid, partition, model name and network flag, then the
        // enter, auth, login, TV config and room config durations, then the current room id.
        String[] content = new String[]{
                Globals.getGameBeanSafe().openid,
                Globals.getGameBeanSafe().partition,
                GameBean.modelName,
                eventString,
                String.valueOf(enterTvTime),
                String.valueOf(authProxyTime),
                String.valueOf(loginProxyTime),
                String.valueOf(loadTvConfigTime),
                String.valueOf(loadRoomConfigTime),
                Globals.getCurrentRoomId(),
        };

        ReportManager.instance().commonReportFun("EnterRoomLoadTime", false, content);
    }
}
