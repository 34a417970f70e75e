// Stands for the DSL's box attr (renamed): k width, b(align) alignItems, a(align) alignSelf, a(justify)
// justifyContent, g/h/d/f marginLeft/Top/Right/Bottom, n() centres its content (its one caller, a 23 by 23
// footer box, tells no more), a(translate) its transform, a(animation, key) its animation; with the container
// attr's members (o), on stubs/jalderel's Attr.
package e.c.a.a.m;

import com.tencent.kuikly.core.base.AttrSidesKt;

public class t extends e.c.a.a.a.o {
    public void k(float width) {
        width(width);
    }

    public void b(layout.node.Align align) {
        setProp("alignItems", align.name());
    }

    public void a(layout.node.Align align) {
        setProp("alignSelf", align.name());
    }

    public void a(layout.node.Justify justify) {
        setProp("justifyContent", justify.name());
    }

    public void n() {
        setProp("allCenter", true);
    }

    public void g(float value) {
        AttrSidesKt.marginLeft(this, value);
    }

    public void h(float value) {
        AttrSidesKt.marginTop(this, value);
    }

    public void d(float value) {
        setProp("marginRight", value);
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
