package app.json.array;

import b.p.c.g;

@SuppressWarnings("WeakerAccess")
public final class JsonException extends Exception {
    /**
     * JsonArray builds messages naming the rejected value and its runtime type.
     */
    public JsonException(String msg) {
        super(msg);
        g.d(msg, "s");
    }
}
