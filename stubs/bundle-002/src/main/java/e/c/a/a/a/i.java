// Stands for the DSL's composed-view attr base (renamed): what a view's h() creates; a(top, left, bottom, right)
// its insets.
package e.c.a.a.a;

public class i extends com.tencent.kuikly.core.base.ContainerAttr {
    public void a(float top, float left, float bottom, float right) {
        absolutePosition(top, left);
        setProp("bottom", bottom);
        setProp("right", right);
    }
}
