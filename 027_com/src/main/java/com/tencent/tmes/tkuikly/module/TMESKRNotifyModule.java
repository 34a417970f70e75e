/*
 * Forwards one kind of page notice to the native side: a postNotify whose eventName is
 * jalderelToNativeNotify and that has a data object is republished on the default
 * NotificationCenter. Anything else, and malformed JSON, is dropped, and call() always returns
 * null without using the callback.
 */
package com.tencent.tmes.tkuikly.module;

import com.tencent.kuikly.core.render.android.export.IKuiklyRenderModuleExport;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.tkuikly.common.TMESNotifyToNativeEvent;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The notify module the pages post to as "KRNotifyModule": a post on "jalderelToNativeNotify"
 * ({"event": topic, "data": {...}}) goes to the native side as a TMESNotifyToNativeEvent.
 */
public class TMESKRNotifyModule implements IKuiklyRenderModuleExport {
    public static final String NAME = "KRNotifyModule";
    private static final String TO_NATIVE = "jalderelToNativeNotify";

    @Override
    public Object call(String method, String params, Function1<? super String, Unit> callback) {
        if (!"postNotify".equals(method) || params == null) {
            return null;
        }
        try {
            JSONObject post = new JSONObject(params);
            JSONObject data = post.optJSONObject("data");
            // A missing event topic becomes "" and is still sent.
            if (TO_NATIVE.equals(post.optString("eventName")) && data != null) {
                JSONObject pageData = new JSONObject();
                pageData.put("event", data.optString("event"));
                // The inner data is flattened to text: {"a":1} becomes "{\"a\":1}", and a missing
                // value becomes "null".
                pageData.put("data", String.valueOf(data.opt("data")));
                NotificationCenter.defaultCenter().publish(new TMESNotifyToNativeEvent(TO_NATIVE, pageData));
            }
        } catch (JSONException ignored) {
        }
        return null;
    }
}
