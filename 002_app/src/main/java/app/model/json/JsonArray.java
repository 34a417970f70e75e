/*
 * Parses JSON array text into a list of element values, reads elements by index, compares arrays
 * by content and serializes them back through JsonStringer. The string constructor hands parsing
 * to JsonTokener and adopts the parsed array's list, rejecting any other top-level value with a
 * JsonException. toString drives write, which opens an array scope, emits each element as a value
 * and then closes the scope.
 */
package app.model.json;

import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class JsonArray {
    /**
     * Public and mutable: size, getObject, equals, hashCode and write all read this list directly,
     * so outside changes show up in every later call.
     */
    public List<Object> values = new ArrayList<>();

    /**
     * JSON数组字符串
     * @param json String
     * @throws JsonException e
     */
    public JsonArray(String json) throws JsonException {
        super();
        JsonTokener tokener = new JsonTokener(json);
        Object object = tokener.nextValue();
        if(object instanceof JsonArray) {
            // Takes over the parsed array's list instance itself instead of copying its elements.
            values = ((JsonArray)object).values;
        }else{
            // A null top-level value gets its own message because there is no runtime type to
            // name.
            if (object == null) {
                throw new JsonException("Value is null.");
            } else {
                // Kotlin simple name of the runtime type, as used in the error text
                String typeName = Reflection.getOrCreateKotlinClass(object.getClass()).getSimpleName();
                throw new JsonException("Value " + object + " of type " + typeName + " cannot be converted to " + "JSONArray");
            }
        }
    }

    public JsonArray() {
    }

    /**
     * 集合的长度
     * @return Int
     */
    public final int size() {
        return this.values.size();
    }

    public final JsonObject getObject(int index) {
        Object value = null;
        // Negative or too-large indices leave value null, so for a 3-element array index 3 or -1
        // returns null instead of throwing; non-object elements also yield null.
        if (index >= 0 && index < this.values.size()) {
            value = this.values.get(index);
        }
        if (value instanceof JsonObject) {
            return (JsonObject)value;
        }else{
            return null;
        }
    }

    /**
     * 对比集合
     * @param other Object
     * @return Boolean
     */
    @Override
    public boolean equals(Object other) {
        // Equality is element by element in order, so two distinct arrays built from the same
        // values compare equal.
        return other instanceof JsonArray && Objects.equals(((JsonArray)other).values, this.values);
    }

    /**
     * 散列码
     * @return Int
     */
    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    /**
     * @return the JSON text, or "[]" if writing fails
     */
    @Override
    public String toString() {
        String string;
        try {
            JsonStringer jsonStringer = new JsonStringer();
            this.write(jsonStringer);
            string = jsonStringer.toString();
        } catch (JsonException jsonException) {
            // Any JsonException while writing falls back to an empty array text.
            string = "[]";
        }
        return string;
    }

    /**
     * @param stringer JsonStringer
     * @throws JsonException e
     */
    public final void write(JsonStringer stringer) throws JsonException {
        stringer.open(JsonStringer.Separator.EMPTY_ARRAY, "[");
        Iterator iterator = this.values.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            // Null elements are still handed to the stringer rather than skipped.
            if (element == null) {
                stringer.value((Object)null);
            } else {
                stringer.value(element);
            }
        }

        stringer.close(JsonStringer.Separator.EMPTY_ARRAY, JsonStringer.Separator.NONEMPTY_ARRAY, "]");
    }

}
