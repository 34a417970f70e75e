// Stands for the DSL's attr base (renamed): size, flex, margins, position and colour, handed to the DSL stand-in's Attr.
package g.b.a.a.a;

import com.tencent.kuikly.core.base.ContainerAttr;
import com.tencent.kuikly.core.manager.BridgeManager;

public class g_2 extends ContainerAttr {
    private float marginLeft;
    private float marginTop;
    private float top;
    private float left;

    public g_2 a(float width, float height) {
        size(width, height);
        return this;
    }

    public void a(g.b.a.a.f.b direction) {
        if (direction == g.b.a.a.f.b.ROW) {
            flexDirectionRow();
        }
        setProp("flexDirection", direction.name());
    }

    public void a(g.b.a.a.f.a align) {
        setProp("alignItems", align.name());
    }

    /** backgroundColor */
    public void a(j color) {
        backgroundColor(color.value);
    }

    /** padding */
    public void a(float top, float left, float bottom, float right) {
        setProp("padding", top + "," + left + "," + bottom + "," + right);
    }

    /** opacity */
    public void b(float value) {
        setProp("opacity", value);
    }

    public void c(float height) {
        height(height);
    }

    public void e(float width) {
        width(width);
    }

    public void f(float left) {
        marginLeft = left;
        margin(marginLeft, marginTop);
    }

    public void g(float top) {
        marginTop = top;
        margin(marginLeft, marginTop);
    }

    /** top, in absolute position */
    public void h(float top) {
        this.top = top;
        absolutePosition(this.top, left);
    }

    /** absolute position */
    public void i() {
        absolutePosition(top, left);
    }

    /** left, in absolute position */
    public void i(float left) {
        this.left = left;
        absolutePosition(top, this.left);
    }

    /** centres the children */
    public void k() {
        setProp("allCenter", true);
    }

    /** the page the attr's view is on */
    public Object f() {
        return BridgeManager.INSTANCE.getCurrentPager();
    }
}
