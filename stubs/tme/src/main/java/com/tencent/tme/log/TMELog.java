// Stand-in for the maker's base-library log (outside code): writes android.util.Log.
package com.tencent.tme.log;

import android.util.Log;

public class TMELog {
    private static final String TAG = "TMELog";
    private static boolean debug = true;

    public static void d(String msg) { d(TAG, msg); }
    public static void i(String msg) { i(TAG, msg); }
    public static void w(String msg) { w(TAG, msg); }
    public static void e(String msg) { e(TAG, msg); }
    public static void v(String msg) { v(TAG, msg); }

    public static void d(String tag, String msg) { if (debug) Log.d(tag, String.valueOf(msg)); }
    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void w(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public static void v(String tag, String msg) { if (debug) Log.v(tag, String.valueOf(msg)); }
    public static void e(String tag, Throwable t) { Log.e(tag, String.valueOf(t), t); }
    public static void e(String tag, String msg, Throwable t) { Log.e(tag, String.valueOf(msg), t); }

    /** The file appender is the real library's; here everything goes to android.util.Log. */
    public static void enableFileAppender(boolean enable, String path) {
        Log.i(TAG, "file appender " + enable + " " + path);
    }

    public static void setThreadWriteOff(boolean off) {
        Log.i(TAG, "thread write off " + off);
    }

    public static void enableDebug(boolean enable) {
        debug = enable;
    }
}
