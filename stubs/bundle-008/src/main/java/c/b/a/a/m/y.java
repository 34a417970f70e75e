// Stands in for the renamed DSL input attr: c(text) placeholder, c(colour) its colour, b(colour) text colour,
// a(size) font size, c(height), f/h left and top margins, b(flag) single line, j() the done key.
package c.b.a.a.m;

import com.tencent.kuikly.core.views.InputAttr;

public class y extends InputAttr {
    private float left;
    private float top;

    public void b(boolean singleLine) {
        setProp("singleLine", singleLine);
    }

    public void f(float left) {
        this.left = left;
        margin(left, top);
    }

    public void h(float top) {
        this.top = top;
        margin(left, top);
    }

    public void c(float height) {
        height(height);
    }

    public void c(String placeholder) {
        placeholder(placeholder);
    }

    public void c(c.b.a.a.a.j color) {
        placeholderColor(color.value);
    }

    public void a(Float size) {
        fontSize(size);
    }

    public void j() {
        setProp("returnKeyType", "done");
    }

    public void b(c.b.a.a.a.j color) {
        color(color.value);
    }
}
