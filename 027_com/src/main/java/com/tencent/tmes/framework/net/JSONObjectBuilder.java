/*
 * Chains put calls onto one JSONObject. A failing put is printed and skipped so the chain
 * continues, and build returns that same object.
 */
package com.tencent.tmes.framework.net;

import org.json.JSONObject;

public class JSONObjectBuilder {
    private JSONObject jsonObject;

    public JSONObjectBuilder() {
        this.jsonObject = new JSONObject();
    }

    public JSONObjectBuilder put(String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public JSONObject build() {
        return jsonObject;
    }

    public static JSONObjectBuilder g() {
        return new JSONObjectBuilder();
    }
}
