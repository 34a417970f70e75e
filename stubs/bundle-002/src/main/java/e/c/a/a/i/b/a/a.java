// Stands for the DSL's JSONArray (renamed): a() length, a(i) the object at i (null if none), over a JsonArray's values.
package e.c.a.a.i.b.a;

import java.util.List;

public class a {
    public final List<Object> values;

    public a() {
        this(new java.util.ArrayList<>());
    }

    public a(List<Object> values) {
        this.values = values;
    }

    public int a() {
        return values.size();
    }

    public c a(int index) {
        Object value = index < values.size() ? values.get(index) : null;
        return value instanceof c ? (c) value : null;
    }
}
