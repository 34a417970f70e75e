// Stands for the DSL's rotate value (renamed; degrees), held as the bundle's FloatValue; c.a() the
// companion's none.
package e.c.a.a.a;

public class x {
    public static final x c = new x(app.view.base.FloatValue.ZERO);
    public final app.view.base.FloatValue value;

    public x(app.view.base.FloatValue value) {
        this.value = value;
    }

    public x a() {
        return c;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
