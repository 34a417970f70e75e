/*
 * Builds analytics rows as string arrays and hands them to ReportManager.commonReportFun under
 * event names such as ClickAction, ViewStatus, RoomTimer and StartTrack. Static fields record when
 * the current session started. Every report method, and also setEnterRoomTime, returns without
 * acting unless setEnterTVTime has run and releaseEnterTVTime has not cleared the session since.
 * Tab stay times are also summed per session.
 */
package com.tencent.tmes.framework.report;

import android.text.TextUtils;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.log.TMELog;
import com.tencent.tme.tools.NetUtils;
import com.tencent.tmes.biz.common.TimeRecorder;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportBiz {
    /**
     * Click rows carry the id plus 6 extras; exposure rows carry the id plus 8 extras.
     */
    private static final int MAX_CLICK_ACTION_EXTRA_NUM = 6;
    private static final int MAX_EXPOSURE_EXTRA_NUM = 8;

    public final static int TYPE_ENTER_ROOM = 1;
    public final static int TYPE_HELLO_ROOM = 2;
    public final static int TYPE_EXIT_ROOM = 3;

    /**
     * These reuse the values 1–3 of the TYPE_*_ROOM constants, so what a value means depends on
     * which report receives it.
     */
    public final static int TYPE_EXIT_TV = 1;
    public final static int TYPE_BACKGROUND = 2;
    public final static int TYPE_CHANGE_TAB = 3;

    public final static int TRACK_ID_UI_LOAD = 1;
    public final static int TRACK_ID_GET_ROOM_INFO = 2;
    public final static int TRACK_ID_PLAYER_LOAD = 3;
    public final static int TRACK_ID_SOCKET_CONNECT = 4;
    public final static int TRACK_ID_SOCKET_AUTH = 5;
    public final static int TRACK_ID_SOCKET_LOGIN = 6;

    /**
     * An empty enterTVTime string means no session is active; hasEnterTVTime tests only the
     * string, not the millisecond value.
     */
    private static long enterTVTimeMs = 0;
    private static String enterTVTime = "";
    private static String enterRoomTime = "";
    /**
     * The session stamp that tabDuration was summed under, compared with enterTVTime to detect
     * that a new session has begun.
     */
    private static String tabStayEnterTVTime = "";
    private static int tabDuration = 0;

    private static boolean hasEnterTVTime() {
        return !TextUtils.isEmpty(enterTVTime);
    }

    public static void setEnterTVTime() {
        enterTVTimeMs = System.currentTimeMillis();
        enterTVTime = DateUtil.getYMDHMS(enterTVTimeMs);
    }

    public static long getEnterTVTimeMs() {
        return enterTVTimeMs;
    }

    public static String getEnterTVTime() {
        return enterTVTime == null ? "" : enterTVTime;
    }

    public static void releaseEnterTVTime() {
        enterTVTimeMs = 0;
        enterTVTime = "";
    }

    public static void reportTabStayTime(int fromTabteboId, int stayTime, int exitReason) {
        if (!hasEnterTVTime()) {
            return;
        }

        // Example: within one session, stays of 5 and 7 report totals of 5 and then 12; after a
        // new setEnterTVTime, a stay of 3 resets the total to 3.
        if (tabStayEnterTVTime != null && tabStayEnterTVTime.equals(enterTVTime)) {
            tabDuration += stayTime;
        } else {
            tabDuration = stayTime;
        }
        tabStayEnterTVTime = enterTVTime;

        ReportManager.getInstance().commonReportFun("SDKEventActionTime", new String[]{
                enterTVTime,
                String.valueOf(fromTabteboId),
                String.valueOf(stayTime),
                String.valueOf(tabDuration),
                String.valueOf(exitReason),
        });
    }

    public static void reportPopStayTime(int popType, int stayTime) {
        if (!hasEnterTVTime()) {
            return;
        }
        ReportManager.getInstance().commonReportFun("PopTimer", new String[]{
                enterTVTime,
                String.valueOf(popType),
                String.valueOf(stayTime)
        });
    }

    public static void setEnterRoomTime() {
        if (!hasEnterTVTime()) {
            return;
        }

        // Outside a session this call is ignored and the old value remains; releaseEnterTVTime
        // does not clear it, so reportRoomTimer may send a room time left over from an earlier
        // session.
        enterRoomTime = DateUtil.getYMDHMS();
    }

    public static void reportRoomTimer(String backgroundSkeletonUrl, int exitReason) {
        if (!hasEnterTVTime()) {
            return;
        }

        // A null URL becomes "" before it is used both as a report field and as the TimeRecorder
        // key.
        if (null == backgroundSkeletonUrl) {
            backgroundSkeletonUrl = "";
        }

        // Fourteen fields in a fixed order that the receiving event expects; the six TimeRecorder
        // readings are each divided by 1000 before being turned into strings.
        String[] report = new String[]{
                Globals.getGameBeanSafe().openid
                , Globals.getGameBeanSafe().partition
                , String.valueOf(Configs.clientVer)
                , Globals.getGameBeanSafe().gameVersion
                , enterTVTime
                , enterRoomTime
                , backgroundSkeletonUrl
                , String.valueOf(exitReason)
                , String.valueOf(TimeRecorder.g().getTime0(backgroundSkeletonUrl) / 1000)
                , String.valueOf(TimeRecorder.g().getTime1(backgroundSkeletonUrl) / 1000)
                , String.valueOf(TimeRecorder.g().getTime2(backgroundSkeletonUrl) / 1000)
                , String.valueOf(TimeRecorder.g().getTime10() / 1000)
                , String.valueOf(TimeRecorder.g().getTime11() / 1000)
                , String.valueOf(TimeRecorder.g().getTime12() / 1000)
        };

        ReportManager.getInstance().commonReportFun("RoomTimer", report);
    }

    public static void reportClickAction(String actionId, String... extras) {
        if (!hasEnterTVTime()) {
            return;
        }

        try {
            // Example: reportClickAction("a", "x") sends ["a", "x", "", "", "", "", ""]; any
            // extras beyond six are dropped.
            String[] allExtras = fillExtras(MAX_CLICK_ACTION_EXTRA_NUM, actionId, extras);

            ReportManager.getInstance().commonReportFun("ClickAction", allExtras);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportExposure(String exposureId, String... extras) {
        if (!hasEnterTVTime()) {
            return;
        }

        try {
            String[] allExtras = fillExtras(MAX_EXPOSURE_EXTRA_NUM, exposureId, extras);
            ReportManager.getInstance().commonReportFun("ViewStatus", allExtras);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportStartTrack(int trackId, long duration) {
        // extendData defaults to 0.
        reportStartTrack(trackId, duration, 0);
    }

    public static void reportStartTrack(int trackId, long duration, long extendData) {
        if (!hasEnterTVTime()) {
            return;
        }

        try {
            TMELog.d("reportStartTrack trackId:" + trackId + ",duration:" + duration + ",extra:" + extendData);
            List<String> reportList = new ArrayList<>();
            reportList.add(enterTVTime);
            reportList.add(Globals.getGameBeanSafe().modelName);
            reportList.add(NetUtils.getReportNetworkType(Globals.getContext()));
            reportList.add(String.valueOf(trackId));
            reportList.add(String.valueOf(duration));
            reportList.add(String.valueOf(extendData));

            // Six fields in order: session time, model name, network type, track id, duration,
            // extra value.
            ReportManager.getInstance().commonReportFun("StartTrack", reportList.toArray(new String[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pads with empty strings or truncates to exactly size entries; a null extras array gives all
     * empty strings.
     */
    private static String[] fillExtras(int size, String id, String... extras) {
        String[] result = new String[size];
        int n = 0;
        if (null != extras) {
            n = extras.length;
        }
        for (int i = 0; i < size; i++) {
            if (i < n) {
                result[i] = extras[i];
            } else {
                result[i] = "";
            }
        }
        return fillExtrasWithId(result, id);
    }

    private static String[] fillExtrasWithId(String[] extras, String id) {
        // The result is one longer than extras, with the id in slot 0 and the extras shifted right
        // by one.
        String[] result = new String[extras.length + 1];
        System.arraycopy(extras, 0, result, 1, extras.length);
        result[0] = id;
        return result;
    }
}
