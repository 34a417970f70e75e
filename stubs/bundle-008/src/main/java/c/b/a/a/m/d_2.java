// Stands in for the renamed DSL container attr: a(width, height) size, b height, a(direction), a(justify), k/j centre the children.
package c.b.a.a.m;

import app.jalderel.render.ui.RowScope;
import app.layout2.AlignItems;
import app.layout2.FlexDirection;
import app.layout2.JustifyContent;

public class d_2 extends RowScope {
    public void a(float width, float height) {
        size(width, height);
    }

    public void b(float height) {
        height(height);
    }

    public void a(c.b.a.a.f.b direction) {
        setFlexDirection(FlexDirection.valueOf(direction.name()));
    }

    public void a(c.b.a.a.f.c_2 justify) {
        setJustifyContent(JustifyContent.valueOf(justify.name()));
    }

    public void a(c.b.a.a.f.a align) {
        setAlignItems(AlignItems.valueOf(align.name()));
    }

    public void k() {
        setAlignItems(AlignItems.CENTER);
    }

    public void j() {
        setJustifyContent(JustifyContent.CENTER);
    }
}
