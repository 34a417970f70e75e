// Stands for the DSL's text attr (renamed): a(text), l(size), a(colour).
package e.a.b.a.m;

public class d0 extends ui.widget.TextAttr {
    public d0 a(String value) {
        text(value);
        return this;
    }

    public void l(float size) {
        fontSize(size);
    }

    public void a(e.a.b.a.a.l color) {
        color(color);
    }
}
