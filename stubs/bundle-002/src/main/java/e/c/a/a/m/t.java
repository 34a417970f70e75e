// Stands for the DSL's box attr (renamed): a(w, h) size, k width, b(align) alignItems, a(clip) overflow,
// g/h/f marginLeft/Top/Bottom, a(translate) its transform, a(animation, key) its animation; with the container
// attr's members (o), on stubs/jalderel's Attr.
package e.c.a.a.m;

import com.tencent.kuikly.core.base.AttrSidesKt;

public class t extends e.c.a.a.a.o {
    public void a(float width, float height) {
        size(width, height);
    }

    public void k(float width) {
        width(width);
    }

    public void b(layout.node.Align align) {
        setProp("alignItems", align.name());
    }

    public void a(boolean clip) {
        setProp("overflow", clip);
    }

    public void g(float value) {
        AttrSidesKt.marginLeft(this, value);
    }

    public void h(float value) {
        AttrSidesKt.marginTop(this, value);
    }

    public void f(float value) {
        setProp("marginBottom", value);
    }

    public void a(e.c.a.a.a.c0 translate) {
        setProp("transform", translate.toString());
    }

    public void a(e.c.a.a.a.d animation, Object key) {
        AttrSidesKt.animation(this, animation.duration, key);
    }
}
