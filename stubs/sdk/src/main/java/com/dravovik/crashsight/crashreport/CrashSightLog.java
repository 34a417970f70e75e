// Stand-in for the crash-report SDK's custom log buffer (outside code, not rebuilt).
package com.dravovik.crashsight.crashreport;

public class CrashSightLog {
    private static int cacheSize;

    public static void setCache(int size) {
        cacheSize = size;
    }
}
