/*
 * Parses the live configuration JSON into plain fields, with defaults for anything absent.
 */
package com.tencent.tga.livesdk.update.bean;

import org.json.JSONObject;

/** The live configuration: {"result":0,"data":{"tv_switch":1,...}}; result -1 when unreadable. */
public class ConfigRsp {
    public int result = -1;
    public int tv_switch;
    public int popup_window_entry;
    public int pop_cd_period;
    public int popwin_entertv_switch;
    public String popup_window_match;
    public String android_pop_exit_black_list;
    /** The whole "data" object as text, handed to the plugin. */
    public String configInfo;

    public static ConfigRsp parse(JSONObject json) {
        ConfigRsp rsp = new ConfigRsp();
        // A missing or non-numeric result keeps -1, which callers receive as the request's result
        // code.
        rsp.result = json.optInt("result", -1);
        JSONObject data = json.optJSONObject("data");
        // Without a data object every switch stays 0, and the two strings and configInfo stay
        // null.
        if (data != null) {
            // optInt gives 0 for an absent or non-numeric key.
            rsp.tv_switch = data.optInt("tv_switch");
            rsp.popup_window_entry = data.optInt("popup_window_entry");
            rsp.pop_cd_period = data.optInt("pop_cd_period");
            rsp.popwin_entertv_switch = data.optInt("popwin_entertv_switch");
            rsp.popup_window_match = data.optString("popup_window_match");
            rsp.android_pop_exit_black_list = data.optString("android_pop_exit_black_list");
            // configInfo holds every key of data, including keys not copied into fields.
            rsp.configInfo = data.toString();
        }
        return rsp;
    }
}
