/*
 * Supplies the widget's data and its display strings. loadWidgetDataFromFile reads a JSON file and
 * hands the text to JsonUtils to build a BWHomeWidgetData, falling back to an unfilled instance on
 * any error, while loadDefaultData builds a fully zeroed instance. formatTimestampSmart and
 * formatGold turn raw values into short Chinese labels: the first uses three Calendar day
 * comparisons, and the second uses a truncating unit scale with help from stripTrailingZero. All
 * methods are static and keep no state.
 */
package com.tencent.ussdk.widget.speedm;

import com.tencent.ussdk.android.tools.JsonUtils;
import com.tencent.ussdk.android.tools.log.IMLogger;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class BWHomeTools {
    /**
     * 从 JSON 文件加载并解析数据
     * @param filePath 文件路径
     * @return BWHomeWidgetData 对象，如果读取或解析出错返回空对象
     */
    public static BWHomeWidgetData loadWidgetDataFromFile(String filePath) {
        // 空数据
        BWHomeWidgetData data = new BWHomeWidgetData();
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer = new byte[(int) file.length()];
            fis.read(buffer);
            fis.close();
            String json = new String(buffer, StandardCharsets.UTF_8);

            IMLogger.d("load bwhome widget data: " + json);
            // 使用 JsonUtils 解析 JSON
            return JsonUtils.parse(json, BWHomeWidgetData.class);
        } catch (Exception e) {
            IMLogger.e("loadWidgetDataFromFile error: " + e.getMessage());
            // This fallback leaves every field null or zero, BwHomeData included, unlike
            // loadDefaultData, which sets the nested maps and numbers.
            return data;
        }
    }

    /**
     * Builds a placeholder in which every reference is non-null: empty maps, zero gold, level, UID
     * and refresh time, and empty strings.
     */
    public static BWHomeWidgetData loadDefaultData() {
        // 构造空数据
        BWHomeWidgetData data = new BWHomeWidgetData();
        data.BwHomeData = new BWHomeWidgetData.BWHomeData();
        data.BwHomeData.InfoMap = new HashMap<>();
        data.BwHomeData.TheftMap = new HashMap<>();
        data.BwHomeData.Gold = BigInteger.valueOf(0);
        data.BwHomeData.Level = 0;
        data.UID = BigInteger.valueOf(0);
        data.PicUrl = "";
        data.Name = "";
        data.RefreshTime = 0;
        return data;
    }

    /**
     * 将秒级时间戳格式化为可读字符串（根据日期智能选择格式）
     * 格式规则：
     * - 今天：HH:mm
     * - 昨天：昨天 HH:mm
     * - 明天：明天 HH:mm
     * - 其他：MM-dd HH:mm
     *
     * @param timestampSeconds 秒级时间戳
     * @return 格式化后的时间字符串
     */
    public static String formatTimestampSmart(long timestampSeconds) {
        // 转换为毫秒
        Date date = new Date(timestampSeconds * 1000);

        // 获取当前时间和目标时间的日历实例
        Calendar now = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone, so day boundaries follow the device
        // setting; the seconds were multiplied by 1000 because Date takes milliseconds.
        Calendar target = Calendar.getInstance();
        target.setTime(date);

        // 时间格式化器（24小时制）
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

        // The checks run in the order today, yesterday, tomorrow; anything else, including other
        // years, prints the month and day without the year.
        if (isSameDay(now, target)) {
            // 今天：显示具体时间（21:30）
            return timeFormat.format(date);
        } else if (isYesterday(now, target)) {
            // 昨天：显示昨天 + 时间（昨天 21:30）
            return "昨天 " + timeFormat.format(date);
        } else if (isTomorrow(now, target)) {
            // 明天：显示明天 + 时间（明天 09:00）
            return "明天 " + timeFormat.format(date);
        } else {
            // 其他日期：显示日期 + 时间（04-14 21:30）
            return dateTimeFormat.format(date);
        }
    }

    /**
     * 格式化金币数值
     * 规则：
     * - <10000：实际值（123）
     * - 10000-99999999：x万（1.23万）
     * - ≥1亿：x亿（3.75亿）
     * 最多保留两位小数（向下取整）
     */
    public static String formatGold(long gold) {
        // Values under 10000 print unchanged, negatives included.
        if (gold < 10000) {
            // 小于1万，显示原值
            return String.valueOf(gold);
        } else if (gold < 100000000) {
            // 1万到1亿之间，用"万"表示
            double inWan = gold / 10000.0;
            // 保留两位小数（向下取整）
            inWan = (gold / 100) / 100.0;
            // Integer division by 100 before dividing by 100.0 truncates to two decimals: 12345
            // gives 123, then 1.23, then 1.23万, and 12999 gives 1.29, never rounding up. 10000
            // gives 1.0, printed as 1万.
            if (Math.abs(inWan - Math.floor(inWan)) < 0.001) {
                return String.format(Locale.CHINA, "%.0f万", inWan); // 整数不显示小数点
            } else {
                // For example, 12000 gives 1.2, which stripTrailingZero formats as 1.20 and trims
                // to 1.2.
                return stripTrailingZero(inWan) + "万";
            }
        } else {
            // 1亿以上，用"亿"表示
            double inYi = gold / 100000000.0;
            // Same truncation at the 1000000 step: 375000000 gives 375, then 3.75亿, and 100000000
            // gives 1.0, printed as 1亿.
            inYi = (gold / 1000000) / 100.0;
            if (Math.abs(inYi - Math.floor(inYi)) < 0.001) {
                return String.format(Locale.CHINA, "%.0f亿", inYi);
            } else {
                return stripTrailingZero(inYi) + "亿";
            }
        }
    }

    /**
     * 去除多余的小数点后零
     */
    private static String stripTrailingZero(double value) {
        // Locale.US keeps a dot as the decimal point. Only one trailing zero is cut, so 1.20
        // becomes 1.2, 1.25 stays, and .00 drops the fraction.
        String s = String.format(Locale.US, "%.2f", value);
        if (s.endsWith(".00")) {
            return s.substring(0, s.length() - 3);
        } else if (s.endsWith("0")) {
            return s.substring(0, s.length() - 1);
        }
        return s;
    }

    // 判断是否同一天
    private static boolean isSameDay(Calendar c1, Calendar c2) {
        // Both YEAR and DAY_OF_YEAR must match because the day-of-year number repeats every year.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    // 判断是否昨天
    private static boolean isYesterday(Calendar now, Calendar target) {
        Calendar yesterday = (Calendar) now.clone();
        // Cloning leaves the caller's now unchanged, and add rolls across the year boundary, so on
        // a year's first day this yields the previous year's last day.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return yesterday.get(Calendar.YEAR) == target.get(Calendar.YEAR) &&
                yesterday.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR);
    }

    // 判断是否明天
    private static boolean isTomorrow(Calendar now, Calendar target) {
        Calendar tomorrow = (Calendar) now.clone();
        // Mirrors isYesterday one day forward and also crosses into the next year when needed.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        return tomorrow.get(Calendar.YEAR) == target.get(Calendar.YEAR) &&
                tomorrow.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR);
    }
}
