// Stands for the DSL core's JSON object (renamed): a/b put, d the Integer (null if absent), f the string (null if absent); on stubs/jalderel's JSONObject.
package a.b.a.a.h.b.a;

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;

public final class c {
    public final JSONObject json;

    public c() {
        json = new JSONObject();
    }

    public c(String text) {
        json = new JSONObject(text);
    }

    public c a(String key, Object value) {
        json.put(key, value);
        return this;
    }

    public c b(String key, int value) {
        json.put(key, value);
        return this;
    }

    public Integer d(String key) {
        return json.has(key) ? json.optInt(key, 0) : null;
    }

    public String f(String key) {
        Object value = json.opt(key);
        return value == null ? null : value.toString();
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
