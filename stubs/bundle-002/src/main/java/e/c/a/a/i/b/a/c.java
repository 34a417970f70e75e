// Stands for the DSL's JSONObject (renamed): c optBoolean (null when absent), e optInt, f optJSONArray, g optJSONObject, h optString; values sits in an
// ordered map (also reached as map), parsed and written through stubs/jalderel's JSONObject.
package e.c.a.a.i.b.a;

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class c {
    public final Map<String, Object> values = new LinkedHashMap<>();
    public final Map<String, Object> map = values;

    public c() {
    }

    public c(String text) {
        this(new JSONObject(text));
    }

    public c(JSONObject json) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, app.model.json.JsonObject.fromDsl(json.opt(key)));
        }
    }

    public int e(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : value instanceof String ? new JSONObject().put("v", value).optInt("v") : 0;
    }

    public app.model.json.JsonObject g(String key) {
        Object value = values.get(key);
        return value instanceof app.model.json.JsonObject ? (app.model.json.JsonObject) value : null;
    }

    /**
     * A string such as "true" also gives null here, while org.json's optBoolean parses it and
     * gives false, not null, for a missing key.
     */
    public Boolean c(String key) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public a f(String key) {
        Object value = values.get(key);
        return value instanceof app.model.json.JsonArray ? new a(((app.model.json.JsonArray) value).values) : null;
    }

    public String h(String key) {
        Object value = values.get(key);
        return value == null ? "" : value.toString();
    }

    public final JSONObject toDsl() {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            json.put(entry.getKey(), app.model.json.JsonObject.toDsl(entry.getValue()));
        }
        return json;
    }

    @Override
    public String toString() {
        return toDsl().toString();
    }
}
