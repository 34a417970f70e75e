// Stands for the DSL's attr base (renamed): size, absolute position, opacity, flex and animation.
package e.a.b.a.a;

public class i extends ui.core.BaseAttr {
    /** size */
    public i a(float width, float height) {
        size(width, height);
        return this;
    }

    /** absolute position: top, left, bottom, right */
    public void a(float top, float left, float bottom, float right) {
        positionAbsolute();
        absolutePosition(top, left);
        setProp("bottom", bottom);
        setProp("right", right);
    }

    /** positionAbsolute */
    public void h() {
        positionAbsolute();
    }

    public void i(float value) {
        top(value);
    }

    /** right */
    public void j(float value) {
        setProp("right", value);
    }

    /** bottom */
    public void d(float value) {
        setProp("bottom", value);
    }

    /** marginTop */
    public void g(float value) {
        margin(0f, value);
    }

    /** opacity */
    public void h(float value) {
        opacity(value);
    }

    /** flex */
    public void b(float value) {
        setProp("flex", value);
    }

    /** allCenter */
    public void j() {
        setProp("allCenter", true);
    }

    public void c(String key, Object value) {
        setProp(key, value);
    }

    public void a(e.a.b.a.f.b direction) {
        if (direction == e.a.b.a.f.b.ROW) {
            flexDirectionRow();
        }
        setProp("flexDirection", direction.name());
    }

    public void a(e.a.b.a.f.a align) {
        setProp("alignItems", align.name());
    }

    /** animation: key names the change */
    public void a(d animation, Object key) {
        animate(animation, key);
    }

    /** transform */
    public void a(Object rotate, Object scale, f0 translate, Object anchor, Object skew) {
        // Only the translate offsets reach the transform prop in this stub. Rotate, scale, anchor
        // and skew are ignored, unlike Kuikly's transform, which applies all five.
        setProp("transform", translate.x + "," + translate.y);
    }

    /** absolutePosition$default: the mask's bits 1, 2 leave top, left at 0 */
    public static void a(ui.core.BaseAttr attr, float top, float left, float bottom, float right, int mask, Object unused) {
        attr.positionAbsolute();
        attr.absolutePosition((mask & 1) != 0 ? 0f : top, (mask & 2) != 0 ? 0f : left);
        if ((mask & 4) == 0) {
            attr.setProp("bottom", bottom);
        }
        if ((mask & 8) == 0) {
            attr.setProp("right", right);
        }
    }
}
