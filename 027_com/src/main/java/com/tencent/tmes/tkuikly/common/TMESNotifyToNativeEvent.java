package com.tencent.tmes.tkuikly.common;

import org.json.JSONObject;

/** A page's notice to the native side: pageData holds "event" (a topic) and "data" (JSON text). */
public class TMESNotifyToNativeEvent {
    public String eventID;
    public JSONObject pageData;

    public TMESNotifyToNativeEvent(String eventID, JSONObject pageData) {
        this.eventID = eventID;
        this.pageData = pageData;
    }
}
