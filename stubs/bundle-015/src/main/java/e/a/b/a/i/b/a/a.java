// Stands for the DSL's JSONArray (renamed): a_3 holds the values; parsing and text go through org.json.
package e.a.b.a.i.b.a;

import java.util.ArrayList;

public class a {
    public final ArrayList<Object> a_3 = new ArrayList<>();

    public a() {
    }

    public a(String json) {
        try {
            org.json.JSONArray source = new org.json.JSONArray(json);
            for (int i = 0; i < source.length(); i++) {
                a_3.add(wrap(source.opt(i)));
            }
        } catch (org.json.JSONException e) {
            throw new b(e.getMessage());
        }
    }

    /** its values */
    public java.util.List<Object> a() {
        return a_3;
    }

    static Object wrap(Object value) {
        if (value instanceof org.json.JSONObject) {
            return new c(value.toString());
        }
        if (value instanceof org.json.JSONArray) {
            return new a(value.toString());
        }
        return value == org.json.JSONObject.NULL ? null : value;
    }

    static Object unwrap(Object value) {
        if (value instanceof c) {
            return ((c) value).toOrg();
        }
        if (value instanceof a) {
            org.json.JSONArray out = new org.json.JSONArray();
            for (Object item : ((a) value).a_3) {
                out.put(unwrap(item));
            }
            return out;
        }
        return value == null ? org.json.JSONObject.NULL : value;
    }

    @Override
    public String toString() {
        return unwrap(this).toString();
    }
}
