// Stands for the DSL's JSON object (readable name): an ordered map, parsed by JsonParser and written by JsonStringer.
package app.json.array;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class JsonObject {
    public final LinkedHashMap<String, Object> map;

    public JsonObject() {
        map = new LinkedHashMap<>();
    }

    public JsonObject(String json) {
        Object value = new JsonParser(json).nextValue();
        if (!(value instanceof JsonObject)) {
            throw JsonParser.sneaky(new JsonException("Value " + value + " cannot be converted to JSONObject"));
        }
        map = ((JsonObject) value).map;
    }

    public final JsonObject put(String key, Object value) {
        if (value == null) map.remove(key); else map.put(key, value);
        return this;
    }

    public final JsonObject put(String key, int value) {
        map.put(key, value);
        return this;
    }

    public final JsonObject putInt(String key, int value) {
        return put(key, value);
    }

    public final JsonObject putOpt(String key, Object value) {
        return key == null || value == null ? this : put(key, value);
    }

    public final Object get(String key) {
        return map.get(key);
    }

    public final boolean has(String key) {
        return map.containsKey(key);
    }

    public final String optString(String key) {
        return optString(key, "");
    }

    public final Object opt(String key) {
        return map.get(key);
    }

    public final Iterator<String> keys() {
        return new java.util.ArrayList<>(map.keySet()).iterator();
    }

    /** "" when missing. */
    public final String getString(String key) {
        // org.json's getString throws a JSONException for a missing key instead.
        return optString(key, "");
    }

    public final String optString(String key, String fallback) {
        Object value = map.get(key);
        return value == null ? fallback : value.toString();
    }

    /** 0 when missing or not a number. */
    public final int getInt(String key) {
        // org.json's getInt throws a JSONException in those cases instead.
        return optInt(key, 0);
    }

    public final int optInt(String key, int fallback) {
        Object value = map.get(key);
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof String) {
            try {
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
        return fallback;
    }

    /** 0 when missing or not a number. */
    public final double getDouble(String key) {
        Object value = map.get(key);
        if (value instanceof Number) return ((Number) value).doubleValue();
        try {
            return value instanceof String ? Double.parseDouble((String) value) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public final boolean optBoolean(String key) {
        Object value = map.get(key);
        // Only the exact lowercase "true" counts here; org.json's optBoolean also accepts it in
        // any case, such as "TRUE".
        return value instanceof Boolean ? (Boolean) value : "true".equals(value);
    }

    public final JsonObject getJsonObject(String key) {
        Object value = map.get(key);
        // org.json's getJSONObject throws instead of giving null for a missing or non-object
        // value.
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    public final Map<String, Object> toMap() {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object v = e.getValue();
            out.put(e.getKey(), v instanceof JsonObject ? ((JsonObject) v).toMap() : v instanceof JsonArray ? ((JsonArray) v).toList() : v);
        }
        return out;
    }

    @Override
    public String toString() {
        JsonStringer stringer = new JsonStringer();
        stringer.value(this);
        return stringer.toString();
    }
}
