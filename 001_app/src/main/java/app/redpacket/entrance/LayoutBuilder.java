/*
 * Builds the row's inner layout. PathShapeBuilder sets up the container itself, then the team
 * icon, avatar, footer and bottom bar are added as children in that order, each keeping this
 * builder as its outer link.
 */
package app.redpacket.entrance;

public final class LayoutBuilder extends d.s.c.h implements d.s.b.l {
    public final ItemsBuilder outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.m.c_2 listScope = (c.c.a.a.m.c_2) o;
        d.s.c.g.c(listScope, "$receiver");
        listScope.b(new PathShapeBuilder(this));
        c.b.a.l.a(listScope, new TeamIconBuilder(this));
        c.b.a.l.c(listScope, new ItemTextBuilder(this));
        c.b.a.l.d(listScope, new FooterBuilder(this));
        c.b.a.l.d(listScope, new BottomBarBuilder(this));
        return d.n.a;
    }

    public LayoutBuilder(ItemsBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
