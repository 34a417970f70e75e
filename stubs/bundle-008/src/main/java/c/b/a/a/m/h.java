// Stands in for the renamed DSL image attr: h() absolute position, then f top, a left, e bottom, c right.
package c.b.a.a.m;

public class h extends a {
    private float top;
    private float left;

    public void h() {
        setProp("position", "absolute");
        absolutePosition(top, left);
    }

    public void f(float top) {
        this.top = top;
        setProp("top", top);
        absolutePosition(this.top, left);
    }

    public void a(float left) {
        this.left = left;
        setProp("left", left);
        absolutePosition(top, this.left);
    }

    public void e(float bottom) {
        setProp("bottom", bottom);
    }

    public void c(float right) {
        setProp("right", right);
    }
}
