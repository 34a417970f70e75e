// Stand-in for the maker's base-library Base64 (outside code): hands the work to android.util.Base64.
package com.tencent.tme.tools;

public class Base64 {
    public static final int NO_PADDING = android.util.Base64.NO_PADDING;

    public static byte[] decode(String str, int flags) {
        return android.util.Base64.decode(str, flags);
    }

    public static String encodeToString(byte[] input, int flags) {
        return android.util.Base64.encodeToString(input, flags);
    }
}
