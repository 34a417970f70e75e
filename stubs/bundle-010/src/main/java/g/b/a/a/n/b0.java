// Stands for the DSL's text attr (renamed): a(text), b(colour), c(key, value) a property, c(size) the font size.
package g.b.a.a.n;

public class b0 extends uikit.view.TextAttr {
    public b0 a(String text) {
        setProp("text", text);
        return this;
    }

    public void b(g.b.a.a.a.j color) {
        setProp("color", color.value);
    }

    public void c(String key, Object value) {
        setProp(key, value);
    }

    @Override
    public void c(float size) {
        setProp("fontSize", size);
    }

    /** line height */
    public void k(float height) {
        setProp("lineHeight", height);
    }
}
