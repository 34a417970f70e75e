/*
 * Builds JSON text in one StringBuilder and keeps a stack of open scopes, so commas go only
 * between siblings. Both open and value call beforeValue first, so a nested scope counts as one
 * value of its parent. Example: open(EMPTY_ARRAY, "["), value(1), value("a"), close gives [1,"a"].
 */
package app.model.json;

/**
 * Writes JSON text: open/close a scope, then one value at a time, with commas between values.
 */
public final class JsonStringer {
    public enum Separator { EMPTY_ARRAY, NONEMPTY_ARRAY }

    private final StringBuilder out = new StringBuilder();
    /**
     * The top is the innermost scope: EMPTY_ARRAY until it gets a value, then NONEMPTY_ARRAY.
     */
    private final java.util.ArrayDeque<Separator> scopes = new java.util.ArrayDeque<>();

    public JsonStringer open(Separator empty, String openBracket) {
        beforeValue();
        scopes.push(empty);
        out.append(openBracket);
        return this;
    }

    public JsonStringer close(Separator empty, Separator nonempty, String closeBracket) throws JsonException {
        // Closing with no scope open fails here rather than popping an empty deque.
        if (scopes.isEmpty()) {
            throw new JsonException("Nesting problem");
        }
        scopes.pop();
        out.append(closeBracket);
        return this;
    }

    public JsonStringer value(Object value) throws JsonException {
        // beforeValue is not called on this path; the array writes itself through this same
        // stringer.
        if (value instanceof JsonArray) {
            ((JsonArray) value).write(this);
            return this;
        }
        beforeValue();
        if (value == null) {
            out.append("null");
        } else if (value instanceof String) {
            out.append(org.json.JSONObject.quote((String) value));
        } else {
            out.append(value);
        }
        return this;
    }

    private void beforeValue() {
        // Outside any scope no comma is written.
        if (!scopes.isEmpty() && scopes.peek() == Separator.NONEMPTY_ARRAY) {
            out.append(',');
        } else if (!scopes.isEmpty()) {
            scopes.pop();
            scopes.push(Separator.NONEMPTY_ARRAY);
        }
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
