// Stands for the DSL's text attr (renamed): l(size) font size, a(color), c(text), h marginTop, d lineHeight,
// b(visible) visibility; View is the text view it belongs to.
package e.c.a.a.m;

public class s0 extends com.tencent.kuikly.core.base.Attr {
    public void l(float size) {
        setProp("fontSize", size);
    }

    public void a(e.c.a.a.a.k color) {
        setProp("color", color.value);
    }

    public void c(String text) {
        setProp("text", text);
    }

    public void h(float value) {
        com.tencent.kuikly.core.base.AttrSidesKt.marginTop(this, value);
    }

    public void d(float lineHeight) {
        setProp("lineHeight", lineHeight);
    }

    public void b(boolean visible) {
        setProp("visibility", visible);
    }

    public static class View extends com.tencent.kuikly.core.base.DeclarativeBaseView<s0, com.tencent.kuikly.core.base.Event>
            implements e.c.a.a.a.p {
        @Override
        public s0 createAttr() {
            return new s0();
        }

        @Override
        public com.tencent.kuikly.core.base.Event createEvent() {
            return new com.tencent.kuikly.core.base.Event();
        }

        @Override
        public String viewName() {
            return "Text";
        }
    }
}
