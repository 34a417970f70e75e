// Stands in for the renamed DSL JSONObject (also called JsonObject, app.json2.c_2 and JSONObject by this bundle's parts): a map read and written through the DSL's JSON.
package c.b.a.a.i.b.a;

import com.tencent.kuikly.core.nvi.serialization.json.JSONArray;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class c_2 {
    public final LinkedHashMap<String, Object> a_3 = new LinkedHashMap<>();

    public c_2() {
    }

    public c_2(String json) {
        JSONObject source;
        try {
            source = new JSONObject(json);
        } catch (RuntimeException e) {
            throw new b(e.getMessage());
        }
        for (Iterator<String> it = source.keys(); it.hasNext(); ) {
            String key = it.next();
            a_3.put(key, wrap(source.opt(key)));
        }
    }

    static Object wrap(Object value) {
        if (value instanceof JSONObject) return new c_2(value.toString());
        if (value instanceof JSONArray) return new a(value.toString());
        return value;
    }

    public c_2 put(String key, Object value) {
        if (value == null) a_3.remove(key); else a_3.put(key, value);
        return this;
    }

    public c_2 put(String key, int value) {
        return put(key, (Object) value);
    }

    public c_2 putInt(String key, Integer value) {
        return put(key, (Object) value);
    }

    public boolean has(String key) {
        return a_3.containsKey(key);
    }

    public Object opt(String key) {
        return a_3.get(key);
    }

    public String optString(String key) {
        Object v = a_3.get(key);
        return v == null ? "" : v.toString();
    }

    public int optInt(String key, int fallback) {
        Object v = a_3.get(key);
        if (v instanceof Number) return ((Number) v).intValue();
        try {
            return v == null ? fallback : (int) Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public int optInt(String key) {
        return optInt(key, 0);
    }

    public long optLong(String key) {
        Object v = a_3.get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v == null ? 0L : (long) Double.parseDouble(v.toString());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean optBoolean(String key) {
        Object v = a_3.get(key);
        return v instanceof Boolean ? (Boolean) v : "true".equals(v);
    }

    public int getInt(String key) {
        return optInt(key, 0);
    }

    public c_2 optJsonObject(String key) {
        Object v = a_3.get(key);
        return v instanceof c_2 ? (c_2) v : null;
    }

    public c_2 optJSONObject(String key) {
        return optJsonObject(key);
    }

    public a optJSONArray(String key) {
        Object v = a_3.get(key);
        return v instanceof a ? (a) v : null;
    }

    // The letters of the renamed API.
    public c_2 a(String key, Object value) {
        return put(key, value);
    }

    public c_2 b(String key, int value) {
        return put(key, (Object) value);
    }

    /** optInt with a fallback */
    public Integer a(String key, int fallback) {
        return optInt(key, fallback);
    }

    /** optBoolean */
    public Boolean c(String key) {
        return optBoolean(key);
    }

    /** optInt */
    public Integer d(String key) {
        return optInt(key, 0);
    }

    /** optJSONArray */
    public a e(String key) {
        return optJSONArray(key);
    }

    /** optJSONObject */
    public c_2 f(String key) {
        return optJsonObject(key);
    }

    /** optString */
    public String g(String key) {
        return optString(key);
    }

    JSONObject toDsl() {
        JSONObject out = new JSONObject();
        a_3.forEach((k, v) -> out.put(k, a.unwrap(v)));
        return out;
    }

    @Override
    public String toString() {
        return toDsl().toString();
    }
}
