package app.json2;

/**
 * Checked exception carrying only a message, with no cause attached.
 */
public final class JsonException extends Exception {
    public JsonException(String s) {
        super(s);
    }
}
