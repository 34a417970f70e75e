/*
 * Parses the first JSON value in the text with org.json, then rewraps it. Objects are rebuilt from
 * their text as JsonObject, and arrays go through JsonObject.fromDsl. JSONObject.NULL becomes Java
 * null, and other scalars pass through unchanged.
 */
package app.model.json;

/**
 * Reads one JSON value from text: objects come back as JsonObject, arrays as JsonArray.
 */
public final class JsonTokener {
    private final String text;

    public JsonTokener(String text) {
        this.text = text;
    }

    public Object nextValue() throws JsonException {
        try {
            Object value = new org.json.JSONTokener(text).nextValue();
            if (value instanceof org.json.JSONObject) {
                return new JsonObject(value.toString());
            }
            if (value instanceof org.json.JSONArray) {
                return JsonObject.fromDsl(new com.tencent.kuikly.core.nvi.serialization.json.JSONArray(value.toString()));
            }
            return value == org.json.JSONObject.NULL ? null : value;
        } catch (org.json.JSONException e) {
            // Only the message is carried over into JsonException.
            throw new JsonException(e.getMessage());
        }
    }
}
