// Stands in for the renamed DSL JSONArray (also called app.json2.JsonArray): the DSL's JSON array under its letters.
package c.b.a.a.i.b.a;

import com.tencent.kuikly.core.nvi.serialization.json.JSONArray;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import java.util.ArrayList;

public class a extends JSONArray {
    public final ArrayList<Object> list = super.list;
    public final ArrayList<Object> a_3 = list;

    public a() {
    }

    public a(String json) {
        JSONArray source = new JSONArray(json);
        for (int i = 0; i < source.length(); i++) list.add(source.opt(i));
    }

    public static a of(JSONArray source) {
        return source instanceof a ? (a) source : new a(source.toString());
    }

    @Override
    public c_2 optJSONObject(int index) {
        Object v = opt(index);
        if (v instanceof JSONObject && !(v instanceof c_2)) list.set(index, v = c_2.of((JSONObject) v));
        return v instanceof c_2 ? (c_2) v : null;
    }

    /** optJSONObject */
    public c_2 b(int index) {
        return optJSONObject(index);
    }

    /** optJSONObject (the detail list's callback reads it under a) */
    public c_2 a(int index) {
        return optJSONObject(index);
    }

    /** length */
    public int a() {
        return length();
    }
}
