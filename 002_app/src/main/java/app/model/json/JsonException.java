package app.model.json;

/**
 * Checked, so every parse or write caller must catch or declare it.
 */
public final class JsonException extends Exception {

    /**
     * @param s String 异常字符串
     */
    public JsonException(String s) {
        super(s);
    }

}
