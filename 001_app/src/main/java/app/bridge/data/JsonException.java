/*
 * Checked exception carrying the message for failures when reading or writing JsonArray values.
 */
package app.bridge.data;

import d.s.c.g;

public final class JsonException extends Exception
{

    public JsonException(String s)
    {
        super(s);
        g.d(s, "s");
    }
}
