/*
 * Conversion helpers for chat nodes and times. Nodes are turned to and from Java serialised bytes
 * for storage. The other methods format a time, test whether a time falls today, and parse an int
 * without throwing.
 */
package com.tencent.grobot.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DataConvert {

    /** Java serialisation of a node; null when it cannot be written. */
    public static byte[] objectToBytes(Object obj) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            out.close();
            return bytes.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object bytesToObject(byte[] data) {
        try {
            // Returns null on any failure, such as null or truncated data or an unknown class, so
            // callers must check the result.
            return new ObjectInputStream(new ByteArrayInputStream(data)).readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getDateToString(long time, String pattern) {
        // A new formatter is built on each call, so no formatter instance is shared across
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static boolean isToday(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        // Both calendars use the default time zone, and the year is compared as well as the day of
        // year, so the same date in two different years is not "today".
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /** 0 for a null or non-numeric string. */
    public static int stringToInt(String value) {
        try {
            // parseInt does not trim or accept overflow, so " 5" and "2147483648" both fall
            // through to 0.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }
}
