// Stand-in for the maker's base-library ticket store (outside code): keeps the service tokens in memory.
package com.tencent.tme.biz.network.util;

public class LiteTicketPref {
    private static String sToken = "";
    private static String refreshToken = "";

    public static String getTMESSToken() {
        return sToken;
    }

    public static String getTMESRefreshToken() {
        return refreshToken;
    }

    public static void save(String sToken, String refreshToken) {
        LiteTicketPref.sToken = sToken;
        LiteTicketPref.refreshToken = refreshToken;
    }
}
