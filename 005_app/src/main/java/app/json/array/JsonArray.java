/*
 * Holds a JSON array as a mutable list of values and converts it to and from text. The string
 * constructor runs the text through JsonParser and adopts the parsed array's list, raising
 * JsonException when the top-level value is not an array. toString sends the values through
 * writeTo into a JsonStringer between an opening and a closing array scope. toList turns nested
 * objects and arrays into maps and lists recursively, and equality and hash code both come from
 * the value list.
 */
package app.json.array;

import app.json.array.JsonStringer.Scope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

public final class JsonArray {

    /**
     * Order matters: equals compares this list element by element, and toList and writeTo walk it
     * front to back.
     */
    public List<Object> values;

    /**
     * Creates a {@code JSONArray} with no values.
     */
    public JsonArray() {
        values = new ArrayList<>();
    }

    /**
     * Creates a new JsonArray with values from the given JSON string.
     */
    public JsonArray(String json) {
        // JsonException is rethrown unchanged without being declared.
        try {
            Intrinsics.checkNotNullParameter(json, "json");
            values = new ArrayList<>();
            Intrinsics.checkNotNullParameter(json, "jsonStr");

            Object object = new JsonParser(json).nextValue();
            if (object instanceof JsonArray) {
                JsonArray jsonArray = (JsonArray) object;
                // The parsed array's list is assigned directly rather than its elements being
                // copied.
                values = jsonArray.values;
                return;
            }

            Intrinsics.checkNotNullParameter("JSONArray", "requiredType");
            if (object == null) {
                throw new JsonException("Value is null.");
            } else {
                throw new JsonException("Value " + object + " of type " + Reflection.getOrCreateKotlinClass(object.getClass()).getSimpleName() + " cannot be converted to JSONArray");
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw in front of it tells the compiler that this
            // path ends here.
            throw sneakyThrow(thrown);
        }

    }

    public final List<Object> toList() {
        List<Object> output = new ArrayList<>();
        for (int i = 0, len = values.size(); i < len; i++) {
            Object value = i >= 0 && i < values.size() ? values.get(i) : null;
            // Only numbers, strings, booleans and nested containers are kept; null and any other
            // type are dropped, so the output can be shorter. Example: [1, null, "a"] gives [1,
            // "a"].
            if (value instanceof Integer) {
                output.add(value);
            } else if (value instanceof Long) {
                output.add(value);
            } else if (value instanceof Float) {
                output.add(value);
            } else if (value instanceof Double) {
                output.add(value);
            } else if (value instanceof String) {
                output.add(value);
            } else if (value instanceof Boolean) {
                output.add(value);
            } else if (value instanceof JsonObject) {
                output.add(((JsonObject) value).toMap());
            } else if (value instanceof JsonArray) {
                output.add(((JsonArray) value).toList());
            }
        }
        return output;
    }

    public final void writeTo(JsonStringer stringer) throws JsonException {
        Intrinsics.checkNotNullParameter(stringer, "stringer");
        stringer.open(Scope.EMPTY_ARRAY, "[");
        for (Object value : values) {
            if (value == null) {
                stringer.value((Object) null);
            } else {
                stringer.value(value);
            }
        }
        stringer.close(Scope.EMPTY_ARRAY, Scope.NONEMPTY_ARRAY, "]");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JsonArray && Intrinsics.areEqual(((JsonArray) o).values, values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullParameter(this, "jsonArray");
        try {
            JsonStringer stringer = new JsonStringer();
            writeTo(stringer);
            return stringer.toString();
        } catch (JsonException e) {
            // A serialization failure falls back to the text of an empty array instead of
            // propagating.
            return "[]";
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
