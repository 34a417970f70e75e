// Stand-in for the maker's base-library log (outside code): writes android.util.Log, and with the file appender on a log file.
package com.tencent.tme.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class TMELog {
    private static final String TAG = "TMELog";
    private static boolean debug = true;
    private static File file;

    public static void d(String msg) { d(TAG, msg); }
    public static void i(String msg) { i(TAG, msg); }
    public static void w(String msg) { w(TAG, msg); }
    public static void e(String msg) { e(TAG, msg); }
    public static void v(String msg) { v(TAG, msg); }

    public static void d(String tag, String msg) { if (debug) Log.d(tag, toFile(tag, msg)); }
    public static void i(String tag, String msg) { Log.i(tag, toFile(tag, msg)); }
    public static void w(String tag, String msg) { Log.w(tag, toFile(tag, msg)); }
    public static void e(String tag, String msg) { Log.e(tag, toFile(tag, msg)); }
    public static void v(String tag, String msg) { if (debug) Log.v(tag, toFile(tag, msg)); }
    public static void e(String tag, Throwable t) { Log.e(tag, toFile(tag, t), t); }
    public static void e(String tag, String msg, Throwable t) { Log.e(tag, toFile(tag, msg), t); }

    /** With the file appender on, each line also goes to {path}/tmesLive, the file the log upload collects. */
    public static void enableFileAppender(boolean enable, String path) {
        Log.i(TAG, "file appender " + enable + " " + path);
        file = enable ? new File(path, "tmesLive") : null;
        if (file != null) {
            file.getParentFile().mkdirs();
        }
    }

    private static synchronized String toFile(String tag, Object msg) {
        String text = String.valueOf(msg);
        if (file != null) {
            try (Writer out = new FileWriter(file, true)) {
                out.write(tag + ": " + text + "\n");
            } catch (IOException ignored) {
            }
        }
        return text;
    }

    public static void setThreadWriteOff(boolean off) {
        Log.i(TAG, "thread write off " + off);
    }

    public static void enableDebug(boolean enable) {
        debug = enable;
    }
}
