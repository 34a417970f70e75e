/*
 * Stores the live room's per-user choices and flags in one private preferences file. Badge and
 * medal ids are also cached in static fields: a save writes both the field and the file, and a
 * getter fills an empty field from the file through Globals' context. Daily flags store the date
 * string from TimeUtils and compare it with today, so they reset when the date changes. Keys for
 * subscriptions, activities and stream lines end with an id, which gives one entry per id.
 */
package com.tencent.tmes.biz.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.uitl.SPUtils;
import com.tencent.tmes.uitl.TimeUtils;

/**
 * The live room's remembered choices, kept per user in the preferences file SPUtils.SPTAG names.
 */
public class LiveShareUitl {
    /**
     * An empty string here means not loaded yet, and the getter then reads the file.
     */
    private static String currentBadgeId = "";
    private static String currentMedalId = "";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SPUtils.SPTAG, Context.MODE_PRIVATE);
    }

    public static void saveCurrentBadgeId(Context context, String badgeId) {
        currentBadgeId = badgeId;
        // With a null context only the cached field changes, and the value is gone once the
        // process ends.
        if (context != null) sp(context).edit().putString("current_badge_id", badgeId).apply();
    }

    public static String getCurrentBadgeId() {
        // An id saved as "" is read from the file again on every call.
        if (currentBadgeId.isEmpty() && Globals.getContext() != null) {
            currentBadgeId = sp(Globals.getContext()).getString("current_badge_id", "");
        }
        return currentBadgeId;
    }

    public static void saveCurrentMedalId(Context context, String medalId) {
        currentMedalId = medalId;
        if (context != null) sp(context).edit().putString("current_medal_id", medalId).apply();
    }

    public static String getCurrentMedalId() {
        if (currentMedalId.isEmpty() && Globals.getContext() != null) {
            currentMedalId = sp(Globals.getContext()).getString("current_medal_id", "");
        }
        return currentMedalId;
    }

    /** Watch time counts per day: a new day starts from 0. */
    public static void initLiveWatchTime(Context context) {
        String today = TimeUtils.getCurrentDate();
        // A stored day that differs from today, or no stored day, resets the count to 0 and
        // records today.
        if (!today.equals(sp(context).getString("live_watch_day", ""))) {
            sp(context).edit().putString("live_watch_day", today).putInt("live_watch_time", 0).apply();
        }
    }

    public static int getLiveWatchTime(Context context) {
        return sp(context).getInt("live_watch_time", 0);
    }

    public static void saveLiveWatchTime(Context context, int watchTime) {
        // Storing today along with the count keeps initLiveWatchTime from resetting it later that
        // day.
        sp(context).edit().putString("live_watch_day", TimeUtils.getCurrentDate()).putInt("live_watch_time", watchTime).apply();
    }

    public static void saveUserSubscribtion(Context context, String matchId, boolean subscribed) {
        // For example, matchId "42" is stored under "subscribe_42".
        sp(context).edit().putBoolean("subscribe_" + matchId, subscribed).apply();
    }

    public static void setActivityClick(Context context, String activityId) {
        sp(context).edit().putBoolean("activity_click_" + activityId, true).apply();
    }

    public static boolean isShowActivityRedpot(Context context, String activityId) {
        // The red dot shows until setActivityClick has stored true for that id.
        return !sp(context).getBoolean("activity_click_" + activityId, false);
    }

    public static void saveShowOneTimeActvityRepot(Context context, String activityId, boolean shown) {
        sp(context).edit().putBoolean("one_time_activity_" + activityId, shown).apply();
    }

    public static boolean isShowOneTimeActivityRedpot(Context context, String activityId) {
        // The dot shows until true is stored for the id; storing false shows it again.
        return !sp(context).getBoolean("one_time_activity_" + activityId, false);
    }

    /** The promotion panel shows once a day. */
    public static boolean isShowPromotionPanel(Context context, String matchId) {
        // True unless savePromotionPanel ran earlier today.
        return !TimeUtils.getCurrentDate().equals(sp(context).getString("promotion_panel", ""));
    }

    public static void savePromotionPanel(Context context) {
        sp(context).edit().putString("promotion_panel", TimeUtils.getCurrentDate()).apply();
    }

    public static int getPromotionMsgId(Context context) {
        // -1 means no message id has been saved.
        return sp(context).getInt("promotion_msg_id", -1);
    }

    public static void savePromotionMsgId(int msgId, Context context) {
        sp(context).edit().putInt("promotion_msg_id", msgId).apply();
    }

    public static long getMessageBoxSeq(Context context) {
        // 0 when no sequence has been saved.
        return sp(context).getLong("message_box_seq", 0);
    }

    public static void saveMessgeBoxSeq(Context context, long seq) {
        sp(context).edit().putLong("message_box_seq", seq).apply();
    }

    public static void saveLiveLineRed(Context context, String streamId) {
        sp(context).edit().putBoolean("live_line_red_" + streamId, true).apply();
    }

    public static boolean isShowDanmu(Context context) {
        // Danmu stays on until the key is stored as false.
        return sp(context).getBoolean("show_danmu", true);
    }

    public static boolean getLiveDanmuSettingHis(Context context) {
        return sp(context).getBoolean("danmu_setting_his", false);
    }

    public static int getLiveDanmuSettingTime(Context context) {
        return sp(context).getInt("danmu_setting_time", 0);
    }

    public static String getLiveDefine(Context context) {
        // Both definitions default to "sd" until saved; saveVideoTips sets only the video one.
        return sp(context).getString("live_define", "sd");
    }

    public static String getVideoDefine(Context context) {
        return sp(context).getString("video_define", "sd");
    }

    public static void saveVideoTips(Context context, String define) {
        sp(context).edit().putString("video_define", define).apply();
    }

    public static boolean isGiftShow(Context context) {
        // A null context gives false rather than the default of true.
        return context != null && sp(context).getBoolean("gift_show", true);
    }

    public static boolean getRankEntrance(Context context) {
        return sp(context).getBoolean("rank_entrance", false);
    }

    public static boolean isShowCloseTips(Context context) {
        // True unless saveCloseTips ran earlier today.
        return !TimeUtils.getCurrentDate().equals(sp(context).getString("close_tips_day", ""));
    }

    public static void saveCloseTips(Context context) {
        sp(context).edit().putString("close_tips_day", TimeUtils.getCurrentDate()).apply();
    }
}
