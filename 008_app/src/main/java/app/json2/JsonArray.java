/*
 * Wraps a list of values as a JSON array. writeTo emits the values between brackets through a
 * JsonStringer, and toString runs writeTo on a fresh stringer. The string constructor parses text
 * with JsonTokener and adopts the parsed array's list, rejecting any other top-level value with
 * JsonException. getObject gives bounds-checked, type-filtered access to nested objects.
 */
package app.json2;

import app.json2.JsonStringer.Scope;
import d.p.c.g;
import d.p.c.q;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonArray {
    /**
     * Public and mutable; the string constructor replaces it with the parsed array's own list by
     * reference.
     */
    public List<Object> values;

    public JsonArray() {
        values = new ArrayList<>();
    }

    public final void writeTo(JsonStringer stringer) throws JsonException {
        g.d(stringer, "stringer");
        stringer.open(Scope.EMPTY_ARRAY, "[");
        Iterator<Object> iterator = this.values.iterator();

        while(iterator.hasNext()) {
            Object e = iterator.next();
            if (e == null) {
                stringer.value((Object)null);
            } else {
                stringer.value(e);
            }
        }

        stringer.close(Scope.EMPTY_ARRAY, Scope.NONEMPTY_ARRAY, "]");
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends only on list contents, matching hashCode, which is the list's hash.
        return other instanceof JsonArray && g.a(((JsonArray)other).values, this.values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        // Returned when writeTo throws JsonException, so toString itself never throws it.
        String result = "[]";

        try {
            JsonStringer stringer = new JsonStringer();
            writeTo(stringer);
            result = stringer.toString();
        } catch (JsonException e) {
        }

        return result;
    }

    public JsonArray(String json) throws JsonException {
        super();
        values = new ArrayList<>();
        Object value = (new JsonTokener(json)).nextValue();
        // Anything but an array at the top level fails: null gets its own message, any other value
        // is named with its type.
        if (value instanceof JsonArray) {
            this.values = ((JsonArray)value).values;
        }
        else {
            if (value == null) {
                throw new JsonException("Value is null.");
            }
            throw new JsonException("Value " + value + " of type " + ((d.p.c.c_2) q.a(value.getClass())).b()
                    + " cannot be converted to JSONArray");
        }

    }

    public final int length() {
        return this.values.size();
    }

    public final JsonObject getObject(int i) {
        Object item;
        // An index outside 0 until size, or an entry that is not a JsonObject, yields null instead
        // of throwing.
        if (i < 0 || i >= this.values.size()) {
            item = null;
        }
        else {
            item = this.values.get(i);
        }
        return item instanceof JsonObject ? (JsonObject) item : null;
    }
}
