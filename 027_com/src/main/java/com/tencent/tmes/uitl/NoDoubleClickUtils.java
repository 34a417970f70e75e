/*
 * Rejects taps that come too soon after the previous one, with separate clocks for ordinary and
 * video taps.
 */
package com.tencent.tmes.uitl;

/** Drops a second tap that comes too soon after the first. */
public class NoDoubleClickUtils {
    private static final long SPACE = 500;
    private static final long VIDEO_SPACE = 1000;
    private static long lastClick;
    private static long lastVideoClick;

    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        // Taps at 0, 300 and 900 ms give false, true, false: each call, rejected or not, resets
        // the clock.
        boolean tooSoon = now - lastClick < SPACE;
        lastClick = now;
        return tooSoon;
    }

    public static synchronized boolean isDoubleClickVideo() {
        long now = System.currentTimeMillis();
        boolean tooSoon = now - lastVideoClick < VIDEO_SPACE;
        lastVideoClick = now;
        return tooSoon;
    }
}
