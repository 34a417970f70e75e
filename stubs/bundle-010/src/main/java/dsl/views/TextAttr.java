// Stands for the DSL's text attr under a readable name: text, font size and colour.
package dsl.views;

public class TextAttr extends dsl.base.BaseAttr {
    public void text(String text) {
        setProp("text", text);
    }

    public void fontSize(float size) {
        setProp("fontSize", size);
    }

    public void color(g.b.a.a.a.j color) {
        setProp("color", color.value);
    }
}
