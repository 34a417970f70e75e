package com.tencent.tmes.uitl;

import android.content.Context;

/**
 * Per-user preferences of the live room. SPTAG names the current user's file.
 */
public class SPUtils {
    public static String SPTAG = "tga_";
    public static final String subscribecount = "subscribecount";
    public static final String activity_tab_red_pot = "activity_tab_red_pot";
    public static final String screen_tv = "screen_tv";

    public static int SPGetInt(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(SPTAG, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void SPSaveInt(Context context, String key, int value) {
        context.getSharedPreferences(SPTAG, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static String SPGetString(Context context, String key) {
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
