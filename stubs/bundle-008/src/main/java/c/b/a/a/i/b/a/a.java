// Stands in for the renamed DSL JSONArray: a list read and written through the DSL's JSON.
package c.b.a.a.i.b.a;

import com.tencent.kuikly.core.nvi.serialization.json.JSONArray;
import java.util.ArrayList;

public class a {
    public final ArrayList<Object> a_3 = new ArrayList<>();

    public a() {
    }

    public a(String json) {
        JSONArray source = new JSONArray(json);
        for (int i = 0; i < source.length(); i++) a_3.add(c_2.wrap(source.opt(i)));
    }

    static Object unwrap(Object value) {
        if (value instanceof c_2) return ((c_2) value).toDsl();
        if (value instanceof a) return new JSONArray(value.toString());
        return value;
    }

    public int length() {
        return a_3.size();
    }

    public c_2 optJSONObject(int index) {
        Object v = index < a_3.size() ? a_3.get(index) : null;
        return v instanceof c_2 ? (c_2) v : null;
    }

    /** optJSONObject */
    public c_2 b(int index) {
        return optJSONObject(index);
    }

    /** length */
    public int a() {
        return length();
    }

    @Override
    public String toString() {
        JSONArray out = new JSONArray();
        a_3.forEach(v -> out.put(unwrap(v)));
        return out.toString();
    }
}
