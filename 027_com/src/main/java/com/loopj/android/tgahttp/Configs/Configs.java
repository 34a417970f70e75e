package com.loopj.android.tgahttp.Configs;

/**
 * Switches and addresses of the live plugin's HTTP requests. The server address is a setting: the
 * system property "live.server" (base URL), by default a local port.
 */
public class Configs {
    public static boolean Debug = false;
    public static boolean isProcess = false;
    public static boolean isLocalUpdate = false;
    public static boolean isUseTestIP = false;
    public static boolean isTXPlayerLog = false;
    public static boolean isOnline = false;
    public static boolean isP2P = false;

    /** Entry positions the game passes to firePlugin: the popup TV, and the TV opened from it. */
    public static final int UNITY_TO_POP = 3;
    public static final int POP_TO_TV = 4;

    public static int plugin_version = 0;
    public static int CLIENT_TYPE = 0;
    public static String GAME_ID = "";
    public static String HTTP_KEY = "";
    public static int HTTP_SEQ = 1;

    /** Formatted with the request's name. */
    public static String URL_STR = System.getProperty("live.server", "http://127.0.0.1:18080") + "/tga/%s";
    public static String URL_STR_TEST = URL_STR;
}
