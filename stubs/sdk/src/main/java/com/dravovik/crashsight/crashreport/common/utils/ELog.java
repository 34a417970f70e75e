// Stand-in for the crash-report SDK's own log (outside code, not rebuilt).
package com.dravovik.crashsight.crashreport.common.utils;

import android.util.Log;

public class ELog {
    private static final String TAG = "CrashSight";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
