// Stands for the DSL's container attr (renamed): a(direction) flexDirection, b(visible) visibility,
// j() absolute positioning, a(top, left, bottom, right) its insets; on stubs/jalderel's Attr.
package e.c.a.a.a;

public class o extends app.view.base.ComponentAttr {
    public void a(layout.node.FlexDirection direction) {
        setProp("flexDirection", direction.name());
    }

    public void b(boolean visible) {
        setProp("visibility", visible);
    }

    public void j() {
        absolutePosition(0f, 0f);
    }

    public void a(float top, float left, float bottom, float right) {
        absolutePosition(top, left);
        setProp("bottom", bottom);
        setProp("right", right);
    }
}
