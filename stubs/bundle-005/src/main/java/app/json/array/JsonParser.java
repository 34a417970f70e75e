// Stands for the DSL's JSON reader: reads text through org.json and gives JsonObject / JsonArray values.
package app.json.array;

import java.util.Iterator;

public final class JsonParser {
    private final String json;

    public JsonParser(String json) {
        this.json = json;
    }

    public Object nextValue() {
        try {
            // Each call starts again at the beginning of the text, so repeated calls give the
            // first value, where a JSONTokener moves on.
            return convert(new org.json.JSONTokener(json).nextValue());
        } catch (org.json.JSONException e) {
            throw sneaky(new JsonException(String.valueOf(e.getMessage())));
        }
    }

    private static Object convert(Object value) {
        if (value instanceof org.json.JSONObject) {
            org.json.JSONObject source = (org.json.JSONObject) value;
            JsonObject out = new JsonObject();
            for (Iterator<String> it = source.keys(); it.hasNext(); ) {
                String key = it.next();
                out.map.put(key, convert(source.opt(key)));
            }
            return out;
        }
        if (value instanceof org.json.JSONArray) {
            org.json.JSONArray source = (org.json.JSONArray) value;
            JsonArray out = new JsonArray();
            for (int i = 0; i < source.length(); i++) out.values.add(convert(source.opt(i)));
            return out;
        }
        return value == org.json.JSONObject.NULL ? null : value;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
