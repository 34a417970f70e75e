// Stands for the DSL core's image attributes (renamed): d_2 the flex node, a size, d left and e top margin, g centred; src is set through a.b.a.a.a.i.
package a.b.a.a.l;

import com.tencent.kuikly.core.base.Attr;

public class g extends Attr {
    public final a.b.a.a.e.i d_2 = new a.b.a.a.e.i(this);
    private float left;
    private float top;

    public void a(float width, float height) {
        size(width, height);
    }

    public void d(float left) {
        this.left = left;
        margin(left, top);
    }

    public void e(float top) {
        this.top = top;
        margin(left, top);
    }

    public void g() {
        setProp("alignSelf", "center");
    }
}
