// Shell until the crash-report helper's stand-in is merged: only what InitCommand calls.
package com.dravovik.crashsight.crashreport;

import android.content.Context;

public class CrashReport {
    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public void setDeviceID(String id) {
        }

        public void setDeviceModel(String model) {
        }
    }

    public static void setUserId(String id) {
    }

    public static void setServerUrl(String url) {
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
    }
}
