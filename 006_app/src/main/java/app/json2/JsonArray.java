/*
 * Holds a list of JSON values and converts it between text and Java forms. The string constructor
 * parses text with JSONTokener, writeTo and toString render through JSONStringer, and length()
 * produces a plain List; each reads the public values list directly.
 */
package app.json2;

import d.r.c.r;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class JsonArray {

	/**
	 * Mutable and public; the string constructor replaces it with the parsed array's own list
	 * instead of copying elements.
	 */
	public List<Object> values;

	public JsonArray() {
		values = new ArrayList<Object>();
	}

	public void writeTo(JSONStringer stringer) throws JsonException {
		stringer.open(JSONStringer.Scope.EMPTY_ARRAY, "[");
		for (Object value : values) {
			if (value == null) {
				stringer.value(null);
			} else {
				stringer.value(value);
			}
		}
		stringer.close(JSONStringer.Scope.EMPTY_ARRAY, JSONStringer.Scope.NONEMPTY_ARRAY, "]");
	}

	@Override
	public boolean equals(Object o) {
		// Equality is element-by-element list equality, consistent with hashCode below.
		return o instanceof JsonArray && Objects.equals(((JsonArray) o).values, values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		try {
			JSONStringer stringer = new JSONStringer();
			writeTo(stringer);
			return stringer.toString();
		} catch (JsonException e) {
			// A serialization failure yields empty-array text instead of propagating.
			return "[]";
		}
	}


	public JsonArray(String jsonStr) throws JsonException {
		values = new ArrayList<Object>();
		// Any parsed value that is not an array falls through to the exceptions below.
		Object json = new JSONTokener(jsonStr).nextValue();
		if (json instanceof JsonArray) {
			values = ((JsonArray) json).values;
			return;
		}
		if (json == null) {
			throw new JsonException("Value is null.");
		}
		// type name as reported by Kotlin reflection
		throw new JsonException("Value " + json + " of type " + ((d.r.c.c_2) r.a(json.getClass())).b()
				+ " cannot be converted to JSONArray");
	}

	// Converts the contents to plain values; nested objects and arrays are converted recursively
	public List<Object> length() {
		List<Object> result = new ArrayList<Object>();
		// The size is read once, and the bounds check below yields null for an index that is no
		// longer valid.
		for (int i = 0, size = values.size(); i < size; i++) {
			Object value;
			if (i >= 0 && i < values.size()) {
				value = values.get(i);
			} else {
				value = null;
			}
			// Elements of other types, including null, are dropped, so [1, null, 2] gives [1, 2].
			if (value instanceof Integer) {
				result.add(value);
			} else if (value instanceof Long) {
				result.add(value);
			} else if (value instanceof Float) {
				result.add(value);
			} else if (value instanceof Double) {
				result.add(value);
			} else if (value instanceof String) {
				result.add(value);
			} else if (value instanceof Boolean) {
				result.add(value);
			} else if (value instanceof JsonObject) {
				result.add(((JsonObject)value).toMap());
			} else if (value instanceof JsonArray) {
				result.add(((JsonArray)value).length());
			}
		}
		return result;
	}

}
