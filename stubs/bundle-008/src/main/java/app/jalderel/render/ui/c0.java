// Stands in for the renamed DSL text attr under 019's letters: c(text) sets the text (setText goes through it).
package app.jalderel.render.ui;

public class c0 extends c.b.a.a.m.a0 {
    @Override
    public c0 c(String text) {
        super.setText(text);
        return this;
    }

    @Override
    public RichTextView setText(String text) {
        return c(text);
    }
}
