/*
 * JSON object model built on the map named values, which it inherits. It can start empty, be
 * parsed from text, or wrap a Kuikly JSONObject. Typed reads go either to the inherited
 * single-letter helpers or to the Kuikly form that toDsl() builds. The static toDsl and fromDsl
 * convert values recursively between this model and Kuikly JSONObject and JSONArray.
 */
package app.model.json;

import com.tencent.kuikly.core.nvi.serialization.json.JSONArray;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;

import java.util.Iterator;

/**
 * The bundle's JSON object: an ordered map of values; nested objects are JsonObject and arrays
 * JsonArray.
 */
public class JsonObject extends e.c.a.a.i.b.a.c {

    public JsonObject() {
        super();
    }

    public JsonObject(String text) throws JsonException {
        super(parse(text));
    }

    private static JSONObject parse(String text) throws JsonException {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            // String.valueOf turns a missing exception message into the text "null".
            throw new JsonException(String.valueOf(e.getMessage()));
        }
    }

    public JsonObject(JSONObject json) {
        super(json);
    }

    /** A null value removes the key. */
    public final JsonObject put(String key, Object value) {
        if (value == null) {
            // After put(key, null), has(key) is false.
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return this;
    }

    public final JsonObject putInt(String key, int value) {
        return put(key, value);
    }

    public final JsonObject putValue(String key, Object value) {
        return put(key, value);
    }

    public final void set(String key, Object value) {
        put(key, value);
    }

    public final Object get(String key) {
        return values.get(key);
    }

    /**
     * Same lookup as get, so get and opt behave identically.
     */
    public final Object opt(String key) {
        return values.get(key);
    }

    public final boolean has(String key) {
        return values.containsKey(key);
    }

    public final int length() {
        return values.size();
    }

    public final Iterator<String> keys() {
        // Iterates over a copy of the key set, so put or remove during iteration does not affect
        // the keys being returned.
        return new java.util.ArrayList<>(values.keySet()).iterator();
    }

    public final String getString(String key) {
        return h(key);
    }

    /**
     * Like getString, so the get and opt forms act the same.
     */
    public final String optString(String key) {
        return h(key);
    }

    public final int getInt(String key) {
        return e(key);
    }

    public final int optInt(String key) {
        return e(key);
    }

    /**
     * The fallback is used only when the key is absent; a present key of another type still goes
     * through e.
     */
    public final int optInt(String key, int fallback) {
        return has(key) ? e(key) : fallback;
    }

    public final double optDouble(String key) {
        // Each call builds the Kuikly form through toDsl() and reads the value from it, with 0.0
        // as the default.
        return toDsl().optDouble(key, 0.0);
    }

    public final long optLong(String key) {
        return toDsl().optLong(key);
    }

    public final boolean optBoolean(String key) {
        return toDsl().optBoolean(key);
    }

    public final JsonObject getObject(String key) {
        return g(key);
    }

    public final JsonObject optJsonObject(String key) {
        return g(key);
    }

    public final JsonArray getArray(String key) {
        Object value = values.get(key);
        // Any other type, including a raw Kuikly JSONArray, gives null.
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    /**
     * For example, a JsonArray holding a JsonObject and 5 becomes a JSONArray holding that
     * object's toDsl() result and 5.
     */
    public static Object toDsl(Object value) {
        if (value instanceof e.c.a.a.i.b.a.c) {
            return ((e.c.a.a.i.b.a.c) value).toDsl();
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

    /**
     * The inverse of toDsl: nested objects and arrays are wrapped at every depth, and other values
     * pass through unchanged.
     */
    public static Object fromDsl(Object value) {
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
