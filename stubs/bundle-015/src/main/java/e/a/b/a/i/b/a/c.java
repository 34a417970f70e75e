// Stands for the DSL's JSONObject (renamed): a_3 holds the values; parsing and text go through org.json.
package e.a.b.a.i.b.a;

import java.util.LinkedHashMap;

public class c {
    public final LinkedHashMap<String, Object> a_3 = new LinkedHashMap<>();

    public c() {
    }

    public c(String json) {
        try {
            org.json.JSONObject source = new org.json.JSONObject(json);
            for (java.util.Iterator<String> it = source.keys(); it.hasNext(); ) {
                String key = it.next();
                a_3.put(key, a.wrap(source.opt(key)));
            }
        } catch (org.json.JSONException e) {
            throw new b(e.getMessage());
        }
    }

    /** opt */
    public Object a(String key) {
        return a_3.get(key);
    }

    /** put */
    public c a(String key, Object value) {
        a_3.put(key, value);
        return this;
    }

    /** put an int */
    public c b(String key, int value) {
        return a(key, Integer.valueOf(value));
    }

    /** optInt */
    public int d(String key) {
        return a(key, 0);
    }

    /** optInt with a default */
    public int a(String key, int fallback) {
        Object value = a_3.get(key);
        if (value == null) {
            return fallback;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value instanceof String ? (int) Double.parseDouble((String) value) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** optJSONObject */
    public c e(String key) {
        Object value = a_3.get(key);
        return value instanceof c ? (c) value : null;
    }

    /** optString */
    public String f(String key) {
        Object value = a_3.get(key);
        return value == null ? "" : value.toString();
    }

    org.json.JSONObject toOrg() {
        org.json.JSONObject out = new org.json.JSONObject();
        try {
            for (java.util.Map.Entry<String, Object> e : a_3.entrySet()) {
                out.put(e.getKey(), a.unwrap(e.getValue()));
            }
        } catch (org.json.JSONException e) {
            throw new b(e.getMessage());
        }
        return out;
    }

    @Override
    public String toString() {
        return toOrg().toString();
    }
}
