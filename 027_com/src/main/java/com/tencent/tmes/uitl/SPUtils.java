/*
 * Reads and writes ints, strings, longs and booleans in the private preferences file named by
 * SPTAG; each call looks SPTAG up afresh, so changing it switches every later read and write to
 * another file.
 */
package com.tencent.tmes.uitl;

import android.content.Context;

/**
 * Per-user preferences of the live room. SPTAG names the current user's file.
 */
public class SPUtils {
    /**
     * Reassigning this moves all later calls to another file; values saved under the old name stay
     * there.
     */
    public static String SPTAG = "tga_";
    /**
     * Key names shared by callers; a key must be read with the getter of the type it was saved
     * with, as a different type makes SharedPreferences throw ClassCastException.
     */
    public static final String subscribecount = "subscribecount";
    public static final String activity_tab_red_pot = "activity_tab_red_pot";
    /** The last lottery seen and the ids of its popups already shown (LotteryCache). */
    public static final String last_lottery = "last_lottery";
    public static final String last_lottery_win_id = "last_lottery_win_id";
    public static final String last_lottery_result_list_id = "last_lottery_result_list_id";
    public static final String last_lottery_id_value = "last_lottery_id_value";
    public static final String screen_tv = "screen_tv";

    public static int SPGetInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(SPTAG, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void SPSaveInt(Context context, String key, int value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        context.getSharedPreferences(SPTAG, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * Same as SPSaveInt; no thread switch is made here.
     */
    public static void SPSaveIntInMain(Context context, String key, int value) {
        SPSaveInt(context, key, value);
    }

    public static String SPGetString(Context context, String key) {
        // Gives "" when the key is absent.
        return context.getSharedPreferences(SPTAG, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void SPSaveString(Context context, String key, String value) {
        SPSaveStringInMain(context, key, value);
    }

    public static void SPSaveStringInMain(Context context, String key, String value) {
        context.getSharedPreferences(SPTAG, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static long SPGetLong(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(SPTAG, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    public static void SPSaveLong(Context context, String key, long value) {
        context.getSharedPreferences(SPTAG, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static boolean SPGetBool(Context context, String key) {
        return context.getSharedPreferences(SPTAG, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void SPSaveBool(Context context, String key, boolean value) {
        context.getSharedPreferences(SPTAG, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
