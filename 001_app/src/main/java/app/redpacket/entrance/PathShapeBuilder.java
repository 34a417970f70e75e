/*
 * Sets up the 163 by 43 row container and shifts it horizontally by the item's selection state, as
 * BackgroundImageBuilder does: -0.693 when selected, 0 otherwise.
 */
package app.redpacket.entrance;

public final class PathShapeBuilder extends d.s.c.h implements d.s.b.l {
    public final LayoutBuilder outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.m.a container = (c.c.a.a.m.a) o;
        d.s.c.g.c(container, "$receiver");
        container.a(3);
        container.a(163.0F, 43.0F);
        container.k();
        container.j();
        if (this.outer.outer.outer.item.isSelected()) {
            container.a(new c.c.a.a.a.c0(-0.693F, 0.0F));
        } else {
            container.a(new c.c.a.a.a.c0(0.0F, 0.0F));
        }
        // Static companion call made through a typed null reference.
        container.a(((c.c.a.a.a.d_2.a) null).a(c.c.a.a.a.d_2.i, 1.0F, null, 2), Boolean.valueOf(this.outer.outer.outer.item.isSelected()));
        return d.n.a;
    }

    public PathShapeBuilder(LayoutBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
