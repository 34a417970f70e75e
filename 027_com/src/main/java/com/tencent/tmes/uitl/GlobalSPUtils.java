/*
 * Stores and reads long values in one private SharedPreferences file named by _spName; with a null
 * context, saveLong logs and stores nothing and getLong logs and returns the caller's default.
 */
package com.tencent.tmes.uitl;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.tme.log.TMELog;

public class GlobalSPUtils {
    private static final String TAG = "GlobalSPUtils";
    /**
     * Both methods open the file by this name, so changing it makes them read and write a
     * different file.
     */
    private static String _spName = "TMESGlobalSPUtils";

    public static void saveLong(Context context, String key, long value) {
        if (context == null) {
            TMELog.e(TAG, "context is null");
            return;
        }
        try {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences(_spName, Context.MODE_PRIVATE).edit();
            editor.putLong(key, value);
            // commit writes synchronously before returning, so a later getLong sees the value; its
            // success flag is ignored.
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static long getLong(Context context, String key, long default_value) {
        if (context == null) {
            TMELog.e(TAG, "context is null default_value:" + default_value);
            return default_value;
        }
        // Unlike saveLong there is no catch here, so a value of another type stored under key
        // reaches the caller as an exception.
        return context
                .getSharedPreferences(_spName, Context.MODE_PRIVATE)
                .getLong(key, default_value);
    }

    // key
    public static String POP_TV_LAST_SHOW_TIME = "PopTvLastShowTime";
}
