// Stands for the DSL's text attr under a readable name.
package ui.widget;

public class TextAttr extends e.a.b.a.a.i {
    public void text(String text) {
        setProp("text", text);
    }

    public void fontSize(float size) {
        setProp("fontSize", size);
    }

    public void color(ui.core.Color color) {
        setProp("color", color.value);
    }

    public void style(String key, Object value) {
        setProp(key, value);
    }

    public void centered(boolean value) {
        setProp("textAlign", value ? "center" : "left");
    }

    public void lineHeight(float value) {
        setProp("lineHeight", value);
    }

    public void lines(int count) {
        setProp("lines", count);
    }
}
