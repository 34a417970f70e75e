// Stand-in for the dynamic-load library's log helper (outside code, not rebuilt).
package com.ryg.utils;

import android.util.Log;

public class LOG {
    public static boolean Debug = false;

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
