package com.tencent.tga.livesdk.uitl;

public class NoDoubleClickUtils {
    private static final long INTERVAL_MS = 1000;
    private static long lastClick;

    /** True when called again within a second of the last call that was let through. */
    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < INTERVAL_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
