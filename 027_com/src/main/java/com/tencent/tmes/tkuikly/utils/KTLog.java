/*
 * Passes info and error lines, with their tag, straight on to TMELog, adding nothing.
 */
package com.tencent.tmes.tkuikly.utils;

import com.tencent.tme.log.TMELog;

/** The page container's log. */
public class KTLog {
    public static void i(String tag, String msg) {
        TMELog.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        TMELog.e(tag, msg);
    }
}
