/*
 * Applies IconBuilder to the received view through b, handing it this builder so the icon can
 * reach the host's image loader and the item's teamId.
 */
package app.redpacket.entrance;

public final class TeamIconBuilder extends d.s.c.h implements d.s.b.l {
    public final LayoutBuilder outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.a.p view = (c.c.a.a.m.g) o;
        d.s.c.g.c(view, "$receiver");
        view.b(new IconBuilder(this));
        return d.n.a;
    }

    public TeamIconBuilder(LayoutBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
