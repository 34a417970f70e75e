/*
 * Holds an ordered list of JSON values that can be parsed from text, written back to text, or
 * turned into plain Java lists and maps. The string constructor parses with JsonTokener and keeps
 * the parsed array's list. toString runs writeTo through a new JsonStringer. toList converts
 * nested JsonObject and JsonArray entries recursively. Because the values list is public, equals
 * and hashCode follow whatever it holds when they are called.
 */
package app.json;

import c.p.c.g;
import c.p.c.q;

import java.util.ArrayList;
import java.util.List;

public final class JsonArray {
    public List<Object> values;

    public JsonArray() {
        this.values = new ArrayList();
    }

    public final void writeTo(JsonStringer stringer) throws JsonException {
        g.d(stringer, "stringer");
        stringer.open(JsonStringer.Scope.EMPTY_ARRAY, "[");
        // Every element, null included, is passed to the stringer between the open and close
        // calls, in list order.
        for (Object value : this.values) {
            if (value == null) {
                stringer.value((Object) null);
            } else {
                stringer.value(value);
            }
        }
        stringer.close(JsonStringer.Scope.EMPTY_ARRAY, JsonStringer.Scope.NONEMPTY_ARRAY, "]");
    }

    public boolean equals(Object obj) {
        return (obj instanceof JsonArray) && g.a(((JsonArray) obj).values, this.values);
    }

    public int hashCode() {
        return this.values.hashCode();
    }

    public String toString() {
        g.d(this, "jsonArray");
        g.d(this, "jsonObject");
        // If writing throws a JsonException, "[]" is returned instead of passing the exception on.
        String result = "[]";
        try {
            JsonStringer stringer = new JsonStringer();
            writeTo(stringer);
            result = stringer.toString();
        } catch (JsonException ignored) {
            // falls back to an empty array
        }
        return result;
    }

    public JsonArray(String str) {
        try {
            g.d(str, "json");
            this.values = new ArrayList();
            g.d(str, "jsonStr");
            Object parsed = new JsonTokener(str).nextValue();
            if (parsed instanceof JsonArray) {
                // The parsed array's list is taken by reference, not copied.
                this.values = ((JsonArray) parsed).values;
            } else {
                g.d("JSONArray", "requiredType");
                // Input that parses to an object or a scalar is rejected, and the message names
                // its runtime type.
                if (parsed == null) {
                    throw new JsonException("Value is null.");
                }
                throw new JsonException("Value " + parsed + " of type " + ((c.p.c.c_2) q.a(parsed.getClass())).b() + " cannot be converted to JSONArray");
            }
        } catch (Throwable th) {
            // The checked JsonException leaves the constructor as-is, because rethrow hides it
            // from the compiler.
            throw rethrow(th);
        }
    }

    public final List<Object> toList() {
        ArrayList arrayList = new ArrayList();
        int size = this.values.size();
        for (int i = 0; i < size; i++) {
            Object obj = (i < 0 || i >= this.values.size()) ? null : this.values.get(i);
            // Elements of any other type, null included, are dropped, so [1, null, "a"] becomes
            // [1, "a"].
            if (obj instanceof Integer) {
                arrayList.add(obj);
            } else if (obj instanceof Long) {
                arrayList.add(obj);
            } else if (obj instanceof Float) {
                arrayList.add(obj);
            } else if (obj instanceof Double) {
                arrayList.add(obj);
            } else if (obj instanceof String) {
                arrayList.add(obj);
            } else if (obj instanceof Boolean) {
                arrayList.add(obj);
            } else if (obj instanceof JsonObject) {
                arrayList.add(((JsonObject) obj).toMap());
            } else if (obj instanceof JsonArray) {
                arrayList.add(((JsonArray) obj).toList());
            }
        }
        return arrayList;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }
}
