/*
 * Reads the device's build facts and the game package's version name. It also keeps the help
 * desk's GUID both in a static field and in private preferences. The GUID and preference calls go
 * through GRobotApplication.self(), so GRobotApplication.init must run first.
 */
package com.tencent.grobot;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * The device facts a request head carries, and the GUID the help desk gives the device (kept in
 * the preferences).
 */
public class DeviceUtils {
    private static final String PREFS = "grobot_device";
    private static final String KEY_GUID = "guid";
    public static final String SDK_VERSION = "1.0";
    private static String guid;

    public static synchronized void setGUID(String value) {
        // A null value, or the GUID already cached, returns early, so repeated calls don't rewrite
        // the preferences.
        if (value == null || value.equals(guid)) {
            return;
        }
        guid = value;
        prefs().edit().putString(KEY_GUID, value).apply();
    }

    public static synchronized String getGUID() {
        // Only the first read loads the value from the preferences, falling back to "" when
        // nothing was saved; later reads return the cached field.
        if (guid == null) {
            guid = prefs().getString(KEY_GUID, "");
        }
        return guid;
    }

    public static String systemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String deviceBrand() {
        return Build.BRAND;
    }

    public static String model() {
        return Build.MODEL;
    }

    /** The version name of the game's package. */
    public static String getVerName() {
        Context context = GRobotApplication.self();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersion() {
        // For example, with an empty version name this gives "GRobot 1.0 (game )".
        return "GRobot " + SDK_VERSION + " (game " + getVerName() + ")";
    }

    private static SharedPreferences prefs() {
        return GRobotApplication.self().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
