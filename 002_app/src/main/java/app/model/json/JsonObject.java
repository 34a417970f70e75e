package app.model.json;

import com.tencent.kuikly.core.nvi.serialization.json.JSONArray;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;

/**
 * The bundle's JSON object: values are kept by the DSL's JSONObject; nested objects come back as
 * JsonObject and arrays as JsonArray.
 */
public class JsonObject extends e.c.a.a.i.b.a.c {

    public JsonObject() {
        super();
    }

    public JsonObject(String text) {
        super(text);
    }

    public JsonObject(JSONObject json) {
        super(json);
    }

    public final JsonObject put(String key, Object value) {
        json.put(key, toDsl(value));
        return this;
    }

    public final void set(String key, Object value) {
        put(key, value);
    }

    public final Object get(String key) {
        return fromDsl(json.opt(key));
    }

    public final boolean has(String key) {
        return json.has(key);
    }

    public final int length() {
        return json.length();
    }

    public final String getString(String key) {
        return json.optString(key);
    }

    public final String optString(String key) {
        return json.optString(key);
    }

    public final int getInt(String key) {
        return json.optInt(key);
    }

    public final int optInt(String key, int fallback) {
        return json.optInt(key, fallback);
    }

    public final long optLong(String key) {
        return json.optLong(key);
    }

    public final boolean optBoolean(String key) {
        return json.optBoolean(key);
    }

    public final JsonObject getObject(String key) {
        return g(key);
    }

    public final JsonObject optJsonObject(String key) {
        return g(key);
    }

    public final JsonArray getArray(String key) {
        Object value = get(key);
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    static Object toDsl(Object value) {
        if (value instanceof e.c.a.a.i.b.a.c) {
            return ((e.c.a.a.i.b.a.c) value).json;
        }
        if (value instanceof JsonArray) {
            JSONArray array = new JSONArray();
            for (Object element : ((JsonArray) value).values) {
                array.put(toDsl(element));
            }
            return array;
        }
        return value;
    }

    static Object fromDsl(Object value) {
        if (value instanceof JSONObject) {
            return new JsonObject((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            JsonArray result = new JsonArray();
            for (int i = 0; i < array.length(); i++) {
                result.values.add(fromDsl(array.opt(i)));
            }
            return result;
        }
        return value;
    }
}
