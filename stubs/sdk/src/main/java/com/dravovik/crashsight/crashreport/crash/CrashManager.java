// Stand-in for the crash-report SDK's crash handler settings (outside code, not rebuilt).
package com.dravovik.crashsight.crashreport.crash;

public class CrashManager {
    public static int MAX_CRASH_LOG_LENGTH = 10000;
}
