// Stands for the DSL core's APNG attributes (renamed): e positioned, g top, a left, c width, f height, c(key, value) a property, a(shown) visibility.
package a.b.a.a.l;

import com.tencent.kuikly.core.base.Attr;

public class a_2 extends Attr {
    private float top;
    private float left;

    public void e() {
        absolutePosition(top, left);
    }

    public void g(float top) {
        this.top = top;
        absolutePosition(top, left);
    }

    public void a(float left) {
        this.left = left;
        absolutePosition(top, left);
    }

    public void c(float width) {
        width(width);
    }

    public void f(float height) {
        height(height);
    }

    public void c(String key, Object value) {
        setProp(key, value);
    }

    public void a(boolean shown) {
        setProp("visibility", shown);
    }
}
