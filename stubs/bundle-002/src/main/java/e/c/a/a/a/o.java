// Stands for the DSL's container attr (renamed): a(w, h) size, a(direction) flexDirection, b(visible) visibility,
// a(clip) overflow, j() absolute positioning, m() centres the children (its callers are fixed-size columns), with
// the insets of i; on stubs/jalderel's Attr.
package e.c.a.a.a;

public class o extends app.view.base.ComponentAttr {
    public void a(layout.node.FlexDirection direction) {
        setProp("flexDirection", direction.name());
    }

    public void b(boolean visible) {
        setProp("visibility", visible);
    }

    public void a(float width, float height) {
        size(width, height);
    }

    public void a(boolean clip) {
        setProp("overflow", clip);
    }

    public void j() {
        absolutePosition(0f, 0f);
    }

    public void m() {
        setProp("allCenter", true);
    }
}
