/*
 * Turns a null string into "" and returns any other string unchanged.
 */
package com.tencent.tmes.uitl;

public class TextUtil {
    public static String safeStr(String s) {
        return s == null ? "" : s;
    }
}
