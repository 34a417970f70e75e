package com.tencent.ussdk.android.tools.log;

import android.util.Log;

/** The widget SDK's log, to Android's log under the tag "USSDK" (or the tag given). */
public class IMLogger {
    private static final String TAG = "USSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(TAG, tag + ": " + msg);
    }
}
