// Stands for the DSL's attr base under a readable name: margins, position, size, flex and colour on the renamed attr base.
package dsl.base;

import g.b.a.a.a.j;

public class BaseAttr extends g.b.a.a.a.g_2 {
    public void marginTop(float value) {
        g(value);
    }

    public void marginLeft(float value) {
        f(value);
    }

    public void marginRight(float value) {
        setProp("marginRight", value);
    }

    public void marginBottom(float value) {
        setProp("marginBottom", value);
    }

    public void positionAbsolute() {
        i();
    }

    public void absolutePosition() {
        i();
    }

    public void top(float value) {
        h(value);
    }

    public void left(float value) {
        i(value);
    }

    public void right(float value) {
        setProp("right", value);
    }

    public void alignSelfCenter() {
        setProp("alignSelf", "center");
    }

    public void flexDirection(uikit.layout.FlexDirection direction) {
        if (direction != uikit.layout.FlexDirection.COLUMN) {
            flexDirectionRow();
        }
        setProp("flexDirection", direction.name());
    }

    public void flex(float value) {
        setProp("flex", value);
    }

    public void allCenter() {
        k();
    }

    public void backgroundColor(j color) {
        a(color);
    }

    public void paddingTop(float value) {
        setProp("paddingTop", value);
    }

    public void offsetX(float value) {
        setProp("offsetX", value);
    }

    public void offsetY(float value) {
        setProp("offsetY", value);
    }

    public void prop(String key, Object value) {
        setProp(key, value);
    }

    public Object getPager() {
        return f();
    }
}
