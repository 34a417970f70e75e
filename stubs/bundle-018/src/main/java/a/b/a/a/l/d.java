// Stands for the DSL core's box attributes (renamed): b height, e top margin, i children in a row, g centred.
package a.b.a.a.l;

import com.tencent.kuikly.core.base.ContainerAttr;

public class d extends ContainerAttr {
    public void b(float height) {
        height(height);
    }

    public void e(float top) {
        margin(0f, top);
    }

    public void i() {
        flexDirectionRow();
    }

    public void g() {
        setProp("alignSelf", "center");
    }
}
