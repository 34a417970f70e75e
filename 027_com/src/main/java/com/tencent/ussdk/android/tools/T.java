/*
 * Holds the SDK's current Activity in a static field, logs fixed error texts, and reads manifest
 * meta-data with typed defaults; nothing here is synchronized.
 */
package com.tencent.ussdk.android.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.ussdk.android.tools.log.IMLogger;

/** Shared state and small helpers of the widget SDK. */
public class T {
    /** The Activity the game runs in, updated by every initialize. */
    public static Activity mGlobalActivityUpToDate;

    public static void setGlobalActivityUpToDate(Activity activity) {
        mGlobalActivityUpToDate = activity;
    }

    public static boolean ckIsEmpty(String value) {
        // True for null or a string of length zero; a string of spaces counts as filled.
        return value == null || value.isEmpty();
    }

    public static class HelperLog {
        public static void contextIsNull() {
            IMLogger.e("context is null, please call initialize first");
        }

        public static void widgetInfoIsNullOrEmpty() {
            IMLogger.e("widget protocol or type is empty");
        }

        public static void channelSetFailed(String type, String className) {
            IMLogger.e("no widget provider for type " + type + ": " + className);
        }
    }

    /** Values of the application's manifest meta-data; the default when absent. */
    public static class Meta {
        /**
         * Reads the manifest anew on each call; any failure, or an app with no meta-data, yields
         * an empty Bundle, so every reader below falls back to its default.
         */
        private static Bundle metaData(Context context) {
            try {
                Bundle data = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                return data != null ? data : new Bundle();
            } catch (Exception e) {
                return new Bundle();
            }
        }

        public static String readFromApplication(Context context, String key, String default_) {
            Object value = metaData(context).get(key);
            // Any stored type is turned into text, so an integer meta-data 5 comes back as "5".
            return value != null ? String.valueOf(value) : default_;
        }

        public static int readFromApplication(Context context, String key, int default_) {
            // Bundle returns the default both when the key is absent and when its value is not an
            // int, e.g. a string.
            return metaData(context).getInt(key, default_);
        }

        public static boolean readFromApplication(Context context, String key, boolean default_) {
            return metaData(context).getBoolean(key, default_);
        }
    }
}
