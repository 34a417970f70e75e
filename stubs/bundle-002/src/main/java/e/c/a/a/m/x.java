// Stands for the DSL's image attr (renamed): a(w, h) size, j() absolute, a(t, l, b, r) insets, src.
package e.c.a.a.m;

public class x extends com.tencent.kuikly.core.base.Attr {
    public void a(float width, float height) {
        size(width, height);
    }

    public void j() {
        absolutePosition(0f, 0f);
    }

    public void a(float top, float left, float bottom, float right) {
        absolutePosition(top, left);
    }

    public void src(String src) {
        setProp("src", src);
    }
}
