// Stands for the DSL's container attr (renamed): a(direction) flexDirection (kept in direction), b(visible) visibility,
// j() absolute positioning, a(top, left, bottom, right) its insets; on stubs/jalderel's Attr.
package e.c.a.a.a;

public class o extends app.view.base.ComponentAttr {
    public layout.node.FlexDirection direction = layout.node.FlexDirection.COLUMN;

    public void a(layout.node.FlexDirection direction) {
        this.direction = direction;
        if (direction == layout.node.FlexDirection.ROW || direction == layout.node.FlexDirection.ROW_REVERSE) {
            flexDirectionRow();
        }
    }

    public void b(boolean visible) {
        setProp("visibility", visible);
    }

    public void j() {
        absolutePosition(0f, 0f);
    }

    public void a(float top, float left, float bottom, float right) {
        absolutePosition(top, left);
    }
}
