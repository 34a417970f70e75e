/*
 * Formats times in milliseconds or seconds as date, clock and weekday texts in the device's time
 * zone, using a new SimpleDateFormat each call so no formatter is shared between threads.
 */
package com.tencent.tmes.uitl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date and time texts of the live room. */
public class TimeUtils {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, Sunday being 1.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String getCurrentTime() {
        return getCurrentTime(System.currentTimeMillis());
    }

    public static String getCurrentTime(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    public static String getCurrentDate() {
        return format("yyyy-MM-dd", System.currentTimeMillis());
    }

    /** Seconds as mm:ss. */
    public static String getTimeFormatMinAndSec(long seconds) {
        // 125 gives "02:05"; minutes are not wrapped into hours, so 3600 gives "60:00".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** e.g. "05-20 周三". */
    public static String getMatchDateWithWeek(long millis) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(millis);
        return format("MM-dd", millis) + " " + WEEK[c.get(java.util.Calendar.DAY_OF_WEEK) - 1];
    }

    /** A time stamp in seconds as HH:mm:ss. */
    public static String formatUnitTimeStamp(long seconds) {
        // Seconds are multiplied by 1000 before formatting; 0 gives the epoch's time of day in the
        // local zone.
        return format("HH:mm:ss", seconds * 1000);
    }

    /** A time stamp in milliseconds as text. */
    public static String formatTimeStamp(long millis) {
        return getCurrentTime(millis);
    }
}
