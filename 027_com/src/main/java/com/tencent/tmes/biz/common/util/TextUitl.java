/*
 * Formats counts, thousands separators and durations as the room's panels show them.
 */
package com.tencent.tmes.biz.common.util;

import android.graphics.Paint;

import java.text.DecimalFormat;

/** Number and text formatting of the room's panels. */
public class TextUitl {
    public static String formatBigNum(long num) {
        return formatBigNum(num, false);
    }

    public static String formatBigNum(long num, boolean keepDecimal) {
        // Numbers below 10000, negatives included, are shown as they are.
        if (num < 10000) {
            return String.valueOf(num);
        }
        // For example, 123456 becomes "12万", or "12.3万" with keepDecimal.
        return new DecimalFormat(keepDecimal ? "0.0" : "0").format(num / 10000.0) + "万";
    }

    public static float getTextWidth(Paint paint, String text) {
        return text == null ? 0 : paint.measureText(text);
    }

    public static String addComma(int num) {
        // For example, 1234567 gives "1,234,567".
        return new DecimalFormat("#,###").format(num);
    }

    public static String addComma(String num) {
        try {
            return addComma(Integer.parseInt(num));
        } catch (NumberFormatException e) {
            // Non-numeric text, or a number outside the int range, is returned unchanged.
            return num;
        }
    }

    public static String delSpace(String s) {
        return s == null ? null : s.replaceAll("\\s+", "");
    }

    /** "n天n小时n分" between two times in milliseconds. */
    public static String getTimeInterval(long from, long to) {
        // A negative span counts as 0. For example, 86460000 ms is 1441 minutes, which gives
        // "1天1分" because zero hours are left out.
        long minutes = Math.max(0, to - from) / 60000;
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        return (days > 0 ? days + "天" : "") + (hours > 0 ? hours + "小时" : "") + minutes % 60 + "分";
    }
}
