// Stands in for the renamed DSL text attr: c(key, value) sets a property, c(text) the text (setText goes through it).
package app.jalderel.render.ui;

public class c0 extends RichTextView {
    public c0 c(String text) {
        super.setText(text);
        return this;
    }

    public void c(String key, Object value) {
        setAttribute(key, value);
    }

    @Override
    public RichTextView setText(String text) {
        return c(text);
    }
}
