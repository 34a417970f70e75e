/*
 * Checked exception carrying the message for JSON parse and conversion errors.
 */
package app.json;

import c.p.c.g;

public final class JsonException extends Exception {
    public JsonException(String str) {
        super(str);
        g.d(str, "s");
    }
}
