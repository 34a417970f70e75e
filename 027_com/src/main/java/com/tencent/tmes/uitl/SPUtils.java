package com.tencent.tmes.uitl;

import android.content.Context;

/**
 * Per-user preferences of the live room. SPTAG names the current user's file.
 */
public class SPUtils {
    public static String SPTAG = "tga_";

    public static long SPGetLong(Context context, String key, long defaultValue) {
        return context.getSharedPreferences(SPTAG, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    public static void SPSaveLong(Context context, String key, long value) {
        context.getSharedPreferences(SPTAG, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
