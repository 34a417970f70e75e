package app.json2;

/**
 * Exception carrying only a message, with no cause attached (unchecked, as the parsing constructors throw it undeclared).
 */
public class JsonException extends com.tencent.kuikly.core.nvi.serialization.json.JSONException {
    public JsonException(String s) {
        super(s);
    }
}
