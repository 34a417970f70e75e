// Stands in for the renamed DSL text attr: h font size, c text (c(key, value) a property), d top margin, a colour, g width;
// also the readable forms 022's lambdas call.
package c.b.a.a.m;

import app.jalderel.render.ui.RichTextView;

public class a0 extends RichTextView {
    public a0 h(float size) {
        setFontSize(size);
        return this;
    }

    public a0 c(String text) {
        setText(text);
        return this;
    }

    public void c(String key, Object value) {
        setAttribute(key, value);
    }

    public a0 d(float top) {
        marginTop(top);
        return this;
    }

    public a0 a(c.b.a.a.a.j color) {
        setAttribute("color", color.toString());
        return this;
    }

    public a0 g(float width) {
        width(width);
        return this;
    }

    /** The call forms 022's lambdas use. */
    public void color(c.b.a.a.a.j color) {
        a(color);
    }

    public void singleLine(boolean singleLine) {
        setAttribute("lines", singleLine ? 1 : 0);
    }

    public void letterSpacing(float spacing) {
        setLetterSpacing(spacing);
    }

    public void lineHeight(float height) {
        setAttribute("lineHeight", height);
    }

    public void bold() {
        setAttribute("fontWeight", "bold");
    }
}
