/*
 * Formats epoch-millisecond timestamps with fixed patterns, building a new SimpleDateFormat on
 * each call so no formatter is shared between threads. The getYMDHMS and getYMD overloads treat 0
 * as the current time.
 */
package com.tencent.tmes.uitl;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {


    /**
     * yyyy.MM.dd + 星期
     */
    public static String getYMDW(Context context, long millTime) {
        Date date = new Date(millTime);
        // Given a non-null context, changeWeek returns an empty string, so the result is then the
        // date followed by one trailing space.
        return String.format("%s %s", new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(date), changeWeek(context, date));
    }

    public static String getHHMM(long millTime) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millTime));

    }

    public static String getMMSS(long millTime) {
        return new SimpleDateFormat("mm:ss", Locale.getDefault()).format(millTime);
    }


    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static String getYMDHMS() {
        return getYMDHMS(0);
    }

    public static String getYMDHMS(long millTime) {
        // Zero stands for now, so the exact epoch instant cannot be formatted through this method.
        Date data = millTime == 0 ? new Date() : new Date(millTime);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(data);
    }

    public static String getCurrentYMD() {
        return getYMD(0);
    }

    public static String getYMD(long millTime) {
        Date data = millTime == 0 ? new Date() : new Date(millTime);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(data);
    }

    /**
     * Returns the English weekday abbreviation (Locale.US, default zone) only when context is
     * null, and an empty string otherwise.
     */
    private static String changeWeek(Context context, Date date) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        String weekCode = simpleDateFormat.format(date);

        if (null == context) return weekCode;

        // 有 context 时不显示星期
        return "";
    }

    /**
     * The calendar's GMT zone does not carry over into the Date, so the text is the short name of
     * the formatter's own zone, the device default.
     */
    public static String getCurrentTimeZoneGMT() {

        TimeZone tz = TimeZone.getTimeZone("GMT");
        Calendar calendar = Calendar.getInstance(tz, Locale.getDefault());
        Date time = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("z", Locale.getDefault());
        return simpleDateFormat.format(time);
    }

}
