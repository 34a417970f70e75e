// Stands in for the renamed DSL image attr: h() absolute position, then f top, a left, e bottom, c right.
package c.b.a.a.m;

public class h extends a {
    public void h() {
        absolutePosition();
    }

    public void f(float top) {
        top(top);
    }

    public void a(float left) {
        left(left);
    }

    public void e(float bottom) {
        bottom(bottom);
    }

    public void c(float right) {
        right(right);
    }
}
