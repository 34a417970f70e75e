/*
 * Keeps the plugin's install state in one private preferences file. setNewApkInfo writes the four
 * APK fields in a single edit, and each getter reads one back, or "" or 0 when nothing was saved.
 * newHostVersion compares the game's current version code with the stored one and stores the new
 * code on each call.
 */
package com.tencent.tga.livesdk.pluginmanger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/** Remembers the installed plugin APK (path, version, validity, MD5) and the host version. */
public class SpManager {
    private static final String NAME = "tga_live_plugin";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * The four values go in one apply, so readers see them together; valid must be 1 for
     * isNewApkValid to return true.
     */
    public static void setNewApkInfo(Context context, String path, String version, int valid, String md5) {
        sp(context).edit().putString("apk_path", path).putString("apk_version", version)
                .putInt("apk_valid", valid).putString("apk_md5", md5).apply();
    }

    public static String getNewApkFile(Context context) {
        return sp(context).getString("apk_path", "");
    }

    public static String getNewApkVersion(Context context) {
        return sp(context).getString("apk_version", "");
    }

    public static String getNewApkMd5(Context context) {
        return sp(context).getString("apk_md5", "");
    }

    public static boolean isNewApkValid(Context context) {
        return sp(context).getInt("apk_valid", 0) == 1;
    }

    /** True when the game's version differs from the one seen last time (or none was seen); then remembers it. */
    public static boolean newHostVersion(Context context) {
        long current;
        try {
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            current = -1;
        }
        // Long.MIN_VALUE as the default makes the first call report a change. A failed lookup
        // stores -1, so two failed lookups in a row report no change.
        boolean changed = sp(context).getLong("host_version", Long.MIN_VALUE) != current;
        // The code is stored on every call, so a second call after an update returns false.
        sp(context).edit().putLong("host_version", current).apply();
        return changed;
    }
}
