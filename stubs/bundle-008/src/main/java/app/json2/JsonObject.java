// Stands in for the DSL JSONObject under the readable name this bundle's parts also give it: the DSL's JSON object with those callers' members.
package app.json2;

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import java.util.LinkedHashMap;

public class JsonObject extends JSONObject {
    public final LinkedHashMap<String, Object> map = super.map;

    public JsonObject() {
    }

    public JsonObject(String json) {
        try {
            JSONObject source = new JSONObject(json);
            for (java.util.Iterator<String> it = source.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, source.opt(key));
            }
        } catch (RuntimeException e) {
            throw new c.b.a.a.i.b.a.b(e.getMessage());
        }
    }

    public JsonObject putInt(String key, Integer value) {
        put(key, value);
        return this;
    }

    public Object get(String key) {
        return opt(key);
    }

    /**
     * A missing key gives 0 here, where the getInt of Kuikly's and Android's JSONObject throws;
     * get and getString likewise give null and an empty string instead of throwing.
     */
    public int getInt(String key) {
        return optInt(key, 0);
    }

    public String getString(String key) {
        return optString(key);
    }

    public c.b.a.a.i.b.a.c_2 getJsonObject(String key) {
        return optJSONObject(key);
    }

    /** optJSONObject under the confirm page's spelling */
    public c.b.a.a.i.b.a.c_2 optJsonObject(String key) {
        return optJSONObject(key);
    }

    @Override
    public c.b.a.a.i.b.a.c_2 optJSONObject(String key) {
        Object v = map.get(key);
        if (v instanceof JSONObject && !(v instanceof c.b.a.a.i.b.a.c_2)) map.put(key, v = c.b.a.a.i.b.a.c_2.of((JSONObject) v));
        return v instanceof c.b.a.a.i.b.a.c_2 ? (c.b.a.a.i.b.a.c_2) v : null;
    }

    @Override
    public c.b.a.a.i.b.a.a optJSONArray(String key) {
        Object v = map.get(key);
        if (v instanceof com.tencent.kuikly.core.nvi.serialization.json.JSONArray && !(v instanceof c.b.a.a.i.b.a.a)) {
            map.put(key, v = c.b.a.a.i.b.a.a.of((com.tencent.kuikly.core.nvi.serialization.json.JSONArray) v));
        }
        return v instanceof c.b.a.a.i.b.a.a ? (c.b.a.a.i.b.a.a) v : null;
    }

    /** The int under key, or null when it holds no number. */
    public Integer getIntOrNull(String key) {
        Object v = map.get(key);
        return v instanceof Number ? ((Number) v).intValue() : null;
    }

    public int getInt(String key, int fallback) {
        return optInt(key, fallback);
    }

    public c.b.a.a.i.b.a.c_2 getObject(String key) {
        return optJSONObject(key);
    }
}
