package com.tencent.tmes.tkuikly.common;

import org.json.JSONObject;

/** A page opened with a close callback has closed; its opener gets the callback name and data. */
public class TMESKuiklyCloseCallback {
    public final String closePageCallback;
    public final JSONObject data;

    public TMESKuiklyCloseCallback(String closePageCallback, JSONObject data) {
        this.closePageCallback = closePageCallback;
        this.data = data;
    }
}
