// Stands for the DSL's JSONObject (renamed): e optInt, g optJSONObject, h optString; the data is held by
// stubs/jalderel's JSONObject.
package e.c.a.a.i.b.a;

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;

public class c {
    public final JSONObject json;

    public c() {
        this(new JSONObject());
    }

    public c(String text) {
        this(new JSONObject(text));
    }

    public c(JSONObject json) {
        this.json = json;
    }

    public int e(String key) {
        return json.optInt(key);
    }

    public app.model.json.JsonObject g(String key) {
        JSONObject inner = json.optJSONObject(key);
        return inner == null ? null : new app.model.json.JsonObject(inner);
    }

    public String h(String key) {
        return json.optString(key);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
