/*
 * Integer result codes for the framework, grouped by comment into start errors, pop/match live
 * errors, an HTTP success status, a zero success code and an Android block built as offsets from
 * 400. The class holds only constants, so callers compare returned codes against these fields.
 * Several values overlap, so a raw number cannot always be mapped back to a single name.
 */
package com.tencent.tmes.framework.api;

/**
 * @Description: error code
 */
public class ErrorConstants {

    //internal error
    public static final int ERROR_INNER = 999;

    //start error
    public static final int ERROR_EVENT_NULL = 1;
    public static final int ERROR_EVENT_INVALID = 2;
    public static final int ERROR_PARAM_NULL = 3;
    public static final int ERROR_PARAM_INVALID = 4;
    public static final int ERROR_PARAM_PARSE_EXCEPTION = 5;
    /**
     * Sits at 407, the same value as ANDROID_ERROR_BASE + 7, which no constant in the Android
     * block uses.
     */
    public static final int ERROR_PARAM_LACK = 407;
    public static final int ERROR_REINIT = 6;
    public static final int ERROR_RESTART = 7;
    public static final int ERROR_SOURCETYPE_INVALID = 8;
    public static final int ERROR_START_UNMAIN = 9;
    public static final int ERROR_SERVER_CONFIG_INVALID = 10;

    //pop match live
    public static final int ERROR_MATCH_LIVE_CONFIG_CLOSED = 11;
    public static final int ERROR_POP_LIVE_CONFIG_CLOSED = 12;
    public static final int ERROR_POP_LIVE_TIMEOUT = 13;

    public static final int ERROR_USER_INFO_NULL = 14;
    public static final int ERROR_POP_INFO_NULL = 15;
    public static final int ERROR_INIT = 16;
    /**
     * ERROR_RESPONSE_NULL below also equals 17, so a code of 17 alone doesn't tell a null-data
     * result from a null-response one.
     */
    public static final int ERROR_DATA_NULL = 17;

    //http request errorCode
    public static final int ERROR_RESPONSE_NULL = 17;

    /**
     * The standard HTTP OK status rather than one of this class's result codes; SUCCESS below is
     * 0.
     */
    public static final int HTTP_STATUS_SUC = 200;

    //success
    public static final int SUCCESS = 0;

    /**
     * Android codes are offsets from this base, e.g. ERROR_REGION_INVALID is 400 + 12 = 412;
     * offsets 3 and 4 are declared out of order and offset 7 does not appear here.
     */
    public static final int ANDROID_ERROR_BASE = 400;
    public static final int ERROR_SYSTEM_VERSION_INVALID = ANDROID_ERROR_BASE + 1;
    public static final int ERROR_UNITY_ACTIVITY_NULL = ANDROID_ERROR_BASE + 2;
    public static final int ERROR_TME_PROCESS_CONTROLLER_NULL = ANDROID_ERROR_BASE + 4;
    public static final int ERROR_CREATE_TME_PROCESS_INVALID = ANDROID_ERROR_BASE + 3;
    public static final int ERROR_TME_PROCESS_BINDER_INVALID = ANDROID_ERROR_BASE + 5;
    public static final int ERROR_TME_PROCESS_BINDER_EXCEPTION = ANDROID_ERROR_BASE + 6;
    public static final int ERROR_INIT_UNREADY = ANDROID_ERROR_BASE + 8;
    public static final int ERROR_GAME_SERVICE_NULL = ANDROID_ERROR_BASE + 9;
    public static final int ERROR_NOT_GAME_PROCESS = ANDROID_ERROR_BASE + 10;
    public static final int ERROR_NO_REGION = ANDROID_ERROR_BASE + 11;
    public static final int ERROR_REGION_INVALID = ANDROID_ERROR_BASE + 12;

    /**
     * Lies outside the groups above, between the pop/match codes and the 400 block.
     */
    public static final int ERROR_RESOURCE_PATH_INVALID = 100;

}
