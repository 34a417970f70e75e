/*
 * Holds the values of a JSON array in an ordered list, filled either directly or by reading a
 * string with JSONTokener, and writes them out through a JSONStringer; toString wraps that writing
 * and falls back to an empty array when it fails.
 */
package app.bridge.data;

import d.s.c.g;
import d.s.c.r;

import java.util.ArrayList;
import java.util.List;

public final class JsonArray
{
    /**
     * Public and mutable; the string constructor adopts the parsed array's own list instead of
     * copying it.
     */
    public List<Object> values;

    public JsonArray()
    {
        values = new ArrayList<>();
    }

    public final void writeTo(JSONStringer stringer) throws JsonException {
        g.d((Object) stringer, "stringer");
        stringer.write(JSONStringer.Scope.EMPTY_ARRAY, "[");
        for (Object value : values) {
            // Null elements are written as an explicit JSON null, so they keep their positions in
            // the output.
            if (value == null) {
                stringer.value((Object) null);
                continue;
            }
            stringer.value(value);
        }
        stringer.write(JSONStringer.Scope.EMPTY_ARRAY, JSONStringer.Scope.NONEMPTY_ARRAY, "]");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonArray && g.a(((JsonArray) other).values, values);
    }

    public int hashCode() {
        return values.hashCode();
    }

    public String toString() {
        d.s.c.g.d(this, "jsonArray");
        d.s.c.g.d(this, "jsonObject");
        // Only a JsonException from writeTo leaves this default in place; other exceptions still
        // propagate.
        String result = "[]";
        try
        {
            JSONStringer stringer = new JSONStringer();
            this.writeTo(stringer);
            result = stringer.toString();
        }
        catch (JsonException e)
        {
            // Falls back to an empty array.
        }
        return result;
    }

    public JsonArray(String json) throws JsonException
    {
        g.d(json, "json");
        values = new ArrayList<>();
        g.d(json, "jsonStr");
        Object parsed = new JSONTokener(json).readValue();
        // Only an array value is accepted; any other parsed value, including null, ends in a
        // JsonException.
        if (parsed instanceof JsonArray) {
            values = ((JsonArray) parsed).values;
            return;
        }
        g.d("JSONArray", "requiredType");
        if (parsed == null) {
            throw new JsonException("Value is null.");
        }
        throw new JsonException("Value " + parsed + " of type " + ((d.s.c.c_2) r.a(parsed.getClass())).b()
                + " cannot be converted to JSONArray");
    }

    public final int length()
    {
        return values.size();
    }

    // Returns the element at the index if it is an object, otherwise null.
    public final EventData getObject(int index) {
        EventData result = null;
        Object value;
        // An index that is negative or at least the size yields null instead of throwing from get.
        if (index >= 0 && index < values.size()) {
            value = values.get(index);
        } else {
            value = null;
        }

        return (value instanceof EventData) ? (EventData) value : result;
    }

}
