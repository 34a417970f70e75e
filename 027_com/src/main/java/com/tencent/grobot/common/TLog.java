/*
 * Thin wrapper over android.util.Log that prefixes each tag with "GRobot_" and logs only when the
 * application reports debug mode or debugSwitch has been turned on. It also holds a serverDebug
 * flag with a getter and a setter.
 */
package com.tencent.grobot.common;

import android.util.Log;

import com.tencent.grobot.GRobotApplication;

public class TLog {
    public static boolean isDebug = true;

    public static boolean debugSwitch = false;

    private static boolean serverDebug = false;

    public static void e(String tag, String msg) {
        // Either condition enables output, so setDebugSwitch(true) turns on logging even in
        // non-debug builds.
        if (GRobotApplication.getInstance().isDebug() || debugSwitch) {
            Log.e("GRobot_" + tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (GRobotApplication.getInstance().isDebug() || debugSwitch) {
            Log.d("GRobot_" + tag, msg);
        }
    }

    public static void setDebugSwitch(boolean openSwtich) {
        TLog.debugSwitch = openSwtich;
    }

    public static boolean isServerDebug() {
        return serverDebug;
    }

    public static void setServerDebug(boolean serverDebug) {
        TLog.serverDebug = serverDebug;
    }

}
