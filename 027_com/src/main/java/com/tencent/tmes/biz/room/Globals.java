/*
 * Holds process-wide static state for the room screens: the current live and match ids, playback
 * and ticket flags, the selected room and match, the application context and shared config beans.
 * Callers write the public fields or the setters, and read through the getters. The "Safe" getters
 * and getCurrentRoom return a new empty object when nothing is set, so they never return null.
 * destory resets only the page-level fields; the context, mInitStateCfg and the volatile beans
 * keep their values.
 */
package com.tencent.tmes.biz.room;

import android.content.Context;
import android.graphics.Typeface;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.bean.InitStateGlobalCfg;
import com.tencent.tmes.biz.common.bean.GameBean;
import com.tencent.tmes.biz.common.bean.PopTVBean;
import com.tencent.tmes.biz.player.bean.MatchItem;
import com.tencent.tmes.biz.player.bean.RoomListBean;
import com.tencent.tmes.framework.common.MSDKTickets;

public class Globals {

    private static final String TAG = "Globals";

    public static InitStateGlobalCfg mInitStateCfg;

    public static String mLiveid = "";
    public static String mMatchId = "";
    public static boolean isReadyToReport = false;
    public static boolean isStopPLay = false;
    public static int mPlayType = 0;
    public static boolean isMidasInit = false;
    public static int mTicketStatus = 0;

    public static long mSeq = 0;

    public static String mSuccessTeamid = "";
    public static boolean mBottomVisible = false;

    public static Typeface mFont = null;

    public static MatchItem mCurMatch = null;

    private static RoomListBean.RoomInfoBean currentRoom;

    private static Context mApplicationContext = null;

    private static volatile GameBean mGameBean = null;

    private static volatile PopTVBean mPopTVBean = null;

    private static volatile MSDKTickets mMSDKTickets = null;


    /*
     * 重置页面相关的静态状态
     */
    public static void destory() {
        // Each value here matches its field's initialiser, so after this call the page state reads
        // as it did before any page set it.
        mLiveid = "";
        mMatchId = "";
        isReadyToReport = false;
        isStopPLay = false;
        mPlayType = 0;
        isMidasInit = false;
        mTicketStatus = 0;
        mSeq = 0;
        mSuccessTeamid = "";
        mBottomVisible = false;
        mFont = null;
        mCurMatch = null;
        // With currentRoom cleared, getCurrentRoom returns a new empty bean and getCurrentRoomId
        // returns "" until setCurrentRoom is called again.
        currentRoom = null;
    }

    public static void releaseTVStateParam() {
    }

    /*
     host_team_id|guest_team_id|match_id
     */
    public static String getMatchString() {
        // For example, host "1", guest "2" and match "9" give "1|2|9"; a null field is formatted
        // as "null".
        try {
            if (mCurMatch != null) {
                return String.format("%s|%s|%s",
                        mCurMatch.host_team_id, mCurMatch.guest_team_id, mCurMatch.match_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no current match, or on a formatting error, the two separators remain, so a caller
        // that splits on "|" still gets three fields.
        return "||";
    }

    public static void setCurrentRoom(RoomListBean.RoomInfoBean room, int status) {
        // A null room clears the current one; otherwise the status is written into the caller's
        // own object, not into a copy.
        currentRoom = room;

        if (currentRoom != null) {
            currentRoom.setStatus(status);
        }
    }


    public static RoomListBean.RoomInfoBean getCurrentRoom() {
        // The fallback bean is created on each call and not stored, so a status set on it is lost.
        return currentRoom == null ? new RoomListBean.RoomInfoBean() : currentRoom;
    }

    public static void setCurrentRoomStatus(int status) {
        if (currentRoom != null) {
            currentRoom.setStatus(status);
        }
    }

    public static String getCurrentRoomId() {
        // Gives "" both when no room is set and when the room's id is null.
        return currentRoom != null && currentRoom.getRoomid() != null ? currentRoom.getRoomid() : "";
    }

    public static void setApplicationContext(Context context) {
        if (context == null) {
            mApplicationContext = null;
            return;
        }
        // Only the application context is stored, so an Activity passed here is not held by this
        // static field.
        mApplicationContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (mApplicationContext == null) {
            return null;
        }
        return mApplicationContext.getApplicationContext();
    }

    public static GameBean getGameBeanSafe() {
        if (mGameBean == null) {
            // The default bean is new on each call and not stored, so changes made to it are not
            // seen by later callers.
            return new GameBean();
        }
        return mGameBean;
    }

    public static void setGameBean(GameBean bean) {
        Globals.mGameBean = bean;
        // The assignment comes before the null check, so passing null clears the stored bean and
        // logs an error.
        if (bean != null) {
            TMELog.i(TAG, "[setGameBean]:" + bean);
        } else {
            TMELog.e(TAG, "setGameBean is null!");
        }
    }

    public static PopTVBean getPopTVBeanSafe() {
        if (mPopTVBean == null) {
            return new PopTVBean();
        }
        return mPopTVBean;
    }

    public static void setPopTVBean(PopTVBean popTVBean) {
        Globals.mPopTVBean = popTVBean;
        if (Globals.mPopTVBean != null) {
            TMELog.i(TAG, "[setPopTVBean]:" + Globals.mPopTVBean);
        } else {
            TMELog.e(TAG, "setPopTVBean is null!");
        }
    }

    public static InitStateGlobalCfg getInitStateCfgSafe() {
        if (mInitStateCfg == null) {
            return new InitStateGlobalCfg();
        }
        return mInitStateCfg;
    }

    public static void setInitStateCfg(InitStateGlobalCfg bean) {
        Globals.mInitStateCfg = bean;
        if (Globals.mInitStateCfg != null) {
            TMELog.i(TAG, "[mInitStateCfg]:" + Globals.mInitStateCfg);
        } else {
            TMELog.e(TAG, "set mInitStateCfg is null!");
        }
    }

    public static void clearGameBean() {
        Globals.mGameBean = null;
    }

    public static void setMSDKTickets(MSDKTickets msdkTickets) {
        // Unlike the other setters, this one does not log; null makes getMsdkTicketsSafe return a
        // new default object.
        Globals.mMSDKTickets = msdkTickets;
    }

    public static MSDKTickets getMsdkTicketsSafe() {
        if (mMSDKTickets == null) {
            return new MSDKTickets();
        }
        return mMSDKTickets;
    }

}
