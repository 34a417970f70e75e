/*
 * Holds a JSON array as a mutable list of values, built either empty or by parsing text through
 * JsonParser, and written back out through JsonStringer. The parsing constructor takes over the
 * parsed array's list by assignment rather than copying it, and toString serializes through
 * writeTo.
 */
package app.json.array;

import b.p.c.g;
import b.p.c.q;

import java.util.ArrayList;
import java.util.List;

public final class JsonArray {
    public List<Object> values = new ArrayList<>();

    public JsonArray() {

    }

    public JsonArray(String json)
            throws JsonException {

        g.d(json, "json");

        JsonParser jsonParser = new JsonParser(json);
        Object parsed = jsonParser.parse();

        // Only a top-level array is accepted; any other parsed value, including null, is rejected
        // with a JsonException.
        if(parsed instanceof JsonArray) {
            values = ((JsonArray) parsed).values;
            return;
        }

        if(parsed == null) {
            throw new JsonException("Value is null.");
        }
        throw new JsonException("Value " + parsed + " of type "
                + ((b.p.c.c) q.a(parsed.getClass())).b()
                + " cannot be converted to JSONArray");
    }

    public final void writeTo(JsonStringer stringer)
            throws JsonException {

        g.d(stringer, "stringer");

        stringer.open(JsonStringer.Scope.EMPTY_ARRAY, "[");

        for(Object o : values) {
            // Null elements are passed to the stringer as an explicit null value.
            if(o == null) {
                stringer.value((Object) null);
            } else {
                stringer.value(o);
            }
        }

        stringer.close(
                JsonStringer.Scope.EMPTY_ARRAY, JsonStringer.Scope.NONEMPTY_ARRAY, "]");
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonArray
                && g.a(((JsonArray) other).values, values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        // Falls back to an empty array if serialization fails
        String result = "[]";
        try {
            JsonStringer stringer = new JsonStringer();
            // Any JsonException from writeTo leaves result at "[]", so toString never throws it.
            writeTo(stringer);
            result = stringer.toString();
        } catch (JsonException ignored) {}
        return result;
    }
}
