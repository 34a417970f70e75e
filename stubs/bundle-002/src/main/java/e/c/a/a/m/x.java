// Stands for the DSL's image attr (renamed): a(w, h) size, j() absolute, a(t, l, b, r) insets and j/b/i/e one
// each, h marginTop, b(visible) visibility, a(z) zIndex, src, a(animation, key) its animation; on
// stubs/jalderel's Attr.
package e.c.a.a.m;

import com.tencent.kuikly.core.base.AttrSidesKt;

public class x extends com.tencent.kuikly.core.base.Attr {
    public void a(float width, float height) {
        size(width, height);
    }

    public void j() {
        absolutePosition(0f, 0f);
    }

    public void a(float top, float left, float bottom, float right) {
        absolutePosition(top, left);
        setProp("bottom", bottom);
        setProp("right", right);
    }

    public void j(float top) {
        AttrSidesKt.top(this, top);
    }

    public void b(float left) {
        AttrSidesKt.left(this, left);
    }

    public void i(float bottom) {
        setProp("bottom", bottom);
    }

    public void e(float right) {
        setProp("right", right);
    }

    public void h(float value) {
        AttrSidesKt.marginTop(this, value);
    }

    public void b(boolean visible) {
        setProp("visibility", visible);
    }

    public void a(int zIndex) {
        setProp("zIndex", zIndex);
    }

    public void src(String src) {
        setProp("src", src);
    }

    public void a(e.c.a.a.a.d animation, Object key) {
        AttrSidesKt.animation(this, animation.duration, key);
    }
}
