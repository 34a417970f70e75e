// Stands in for the renamed DSL JSONObject (the parts also call it app.json2.JsonObject, app.json2.c_2 and JSONObject): the DSL's JSON object under its letters.
package c.b.a.a.i.b.a;

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import java.util.LinkedHashMap;

public class c_2 extends app.json2.JsonObject {
    public final LinkedHashMap<String, Object> a_3 = map;

    public c_2() {
    }

    public c_2(String json) {
        super(json);
    }

    /** The same object under this bundle's type (the host's objects come in as the DSL's). */
    public static c_2 of(JSONObject source) {
        return source == null || source instanceof c_2 ? (c_2) source : new c_2(source.toString());
    }

    public c_2 optJsonObject(String key) {
        return optJSONObject(key);
    }

    // The letters of the renamed API.
    public c_2 a(String key, Object value) {
        put(key, value);
        return this;
    }

    public c_2 b(String key, int value) {
        put(key, value);
        return this;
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

    /** optInt (008's page bases read ints under e) */
    public int e(String key) {
        return optInt(key, 0);
    }

    /** optJSONObject */
    public c_2 f(String key) {
        return optJSONObject(key);
    }

    /** optString */
    public String g(String key) {
        return optString(key);
    }
}
