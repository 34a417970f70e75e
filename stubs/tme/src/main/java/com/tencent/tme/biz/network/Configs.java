// Stand-in for the maker's base-library network settings (outside code): the values the app fills in and reads.
package com.tencent.tme.biz.network;

public class Configs {
    public static boolean isDebug = false;
    public static boolean isWhite = false;
    public static int clientType;
    public static String clientVer = "";
    public static String tmesStoken = "";
    public static String tmeGameId = "";
    public static String openid = "";
    public static String appid = "";
    public static String accountType = "";
    public static String area = "";
    public static String partition = "";
    public static String gameUid = "";
    public static String modleName = "";
    public static String systemVersion = "";
    public static String lang = "";
    public static String loginkit = "";
    public static String httpkey = "";
    public static int httpSeq = 0;
    /** host[:port] of the short-connection, long-connection and report servers. */
    public static String domainHttp = "";
    public static String domainConn = "";
    public static String domainReport = "";

    public static String getString() {
        return "Configs{domainHttp=" + domainHttp + ", domainConn=" + domainConn + ", domainReport=" + domainReport
                + ", clientType=" + clientType + ", clientVer=" + clientVer + ", openid=" + openid + ", appid=" + appid + "}";
    }
}
