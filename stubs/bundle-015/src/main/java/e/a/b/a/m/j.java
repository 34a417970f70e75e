// Stands for the DSL's image attr (renamed): a(4 radii) is borderRadius.
package e.a.b.a.m;

public class j extends ui.widget.ImageAttr {
    @Override
    public void a(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        borderRadius(topLeft, topRight, bottomLeft, bottomRight);
    }
}
