// Stands for the DSL's JSON writer: writes values, objects and arrays as JSON text.
package app.json.array;

import java.util.Map;

public final class JsonStringer {
    public enum Scope { EMPTY_ARRAY, NONEMPTY_ARRAY }

    private final StringBuilder out = new StringBuilder();
    private boolean needComma;

    public void open(Scope scope, String bracket) {
        out.append(bracket);
        needComma = false;
    }

    /**
     * The scope arguments are ignored, so mismatched or unclosed brackets pass silently, where the
     * Android and Kuikly JSONStringer check nesting and throw.
     */
    public void close(Scope empty, Scope nonEmpty, String bracket) {
        out.append(bracket);
        needComma = true;
    }

    public JsonStringer value(Object value) {
        if (needComma) out.append(',');
        write(value);
        needComma = true;
        return this;
    }

    private void write(Object value) {
        if (value instanceof JsonObject) {
            out.append('{');
            boolean firstKey = true;
            for (Map.Entry<String, Object> e : ((JsonObject) value).map.entrySet()) {
                if (!firstKey) out.append(',');
                firstKey = false;
                out.append(org.json.JSONObject.quote(e.getKey())).append(':');
                write(e.getValue());
            }
            out.append('}');
        } else if (value instanceof String) {
            out.append(org.json.JSONObject.quote((String) value));
        } else {
            out.append(value);
        }
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
