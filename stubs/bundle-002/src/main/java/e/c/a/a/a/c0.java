// Stands for the DSL's translate value (renamed; shares of the view's own size), held as the bundle's
// Offset; d.a() the companion's none.
package e.c.a.a.a;

public class c0 {
    public static final c0 d = new c0(0f, 0f);
    public final app.view.base.Offset value;

    public c0(float x, float y) {
        value = new app.view.base.Offset(x, y);
    }

    public c0 a() {
        return d;
    }

    @Override
    public String toString() {
        return value.offsetX + " " + value.offsetY;
    }
}
