/*
 * Parses a JSON string into public fields with the org.json opt getters. A key that is missing
 * gives "" for a string field or 0 for an int field, and no exception is thrown. A null or
 * malformed string is treated as an empty object, so every field then holds these defaults. The ""
 * field initializers are always overwritten by the optString results in the constructor.
 */
package com.tencent.tmes.biz.poptv.bean;

import org.json.JSONObject;

/**
 * The popup TV's settings: the popup config from the backend with the user fields the start
 * command adds (pop_info).
 */
public class PopTvBean {
    public String mUid = "";
    public String mAreaID = "";
    public String mOpenID = "";
    public String partition = "";
    public String roomId = "";
    public String title = "";
    public int popup_type;
    public int show_type;
    public int countdown;
    public int popwin_entertv_switch;
    public String android_pop_exit_black_list = "";
    public String mLeagueLogo = "";
    public String mPlayerBgUrl = "";
    public String mXXCloseBtnUrl = "";
    public String mPlayUrl = "";
    public String mBannerText = "";
    /** The popup room's stream and the bottom bar's art. */
    public String vid = "";
    public String operationImage = "";
    public String operationButton = "";
    public String staticCloseButton = "";

    public PopTvBean(String json) {
        JSONObject o;
        try {
            // A null argument becomes "{}", and malformed text falls into the catch, so building
            // the bean does not throw on bad input.
            o = new JSONObject(json == null ? "{}" : json);
        } catch (Exception e) {
            o = new JSONObject();
        }
        // Each optString reads one snake_case or short key into its field, for example "areaid"
        // into mAreaID and "close_btn_url" into mXXCloseBtnUrl.
        mUid = o.optString("uid");
        mAreaID = o.optString("areaid");
        mOpenID = o.optString("openid");
        partition = o.optString("partition");
        roomId = o.optString("roomId");
        title = o.optString("title");
        // optInt gives 0 for a missing or non-numeric value, and turns a numeric string such as
        // "3" into 3.
        popup_type = o.optInt("popup_type");
        show_type = o.optInt("show_type");
        countdown = o.optInt("countdown");
        popwin_entertv_switch = o.optInt("popwin_entertv_switch");
        android_pop_exit_black_list = o.optString("android_pop_exit_black_list");
        mLeagueLogo = o.optString("league_logo");
        mPlayerBgUrl = o.optString("player_bg_url");
        mXXCloseBtnUrl = o.optString("close_btn_url");
        mPlayUrl = o.optString("play_url");
        mBannerText = o.optString("banner_text");
        vid = o.optString("vid");
        operationImage = o.optString("operation_image");
        operationButton = o.optString("operation_button");
        staticCloseButton = o.optString("static_close_button");
    }
}
