// Stand-in for the crash-report SDK's entry point (outside code, not rebuilt).
package com.dravovik.crashsight.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Keeps the settings the app passes and writes each reported exception to the log. */
public class CrashReport {
    private static final String TAG = "CrashReport";
    private static boolean debug;
    private static String userId;
    private static String serverUrl;
    private static String appId;

    public static class UserStrategy {
        private final Context context;
        private String deviceId;
        private String deviceModel;

        public UserStrategy(Context context) {
            this.context = context;
        }

        public void setDeviceID(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }
    }

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    /**
     * The real SDK's init also starts catching and reporting crashes. This stub only keeps the app
     * id and debug flag and writes the settings to the log.
     */
    public static void initCrashReport(Context context, String id, boolean isDebug, UserStrategy strategy) {
        appId = id;
        debug = isDebug;
        Log.i(TAG, "init " + id + " user " + userId + " device " + (strategy == null ? null : strategy.deviceId + "/" + strategy.deviceModel));
    }

    public static String getAppId() {
        return appId;
    }

    public static void postException(int category, String name, String message, String stack, Map<String, String> extra, int dumpType, Map<String, String> more) {
        Log.e(TAG, "exception " + category + " (" + appId + "): " + name + ": " + message + "\n" + stack);
    }
}
