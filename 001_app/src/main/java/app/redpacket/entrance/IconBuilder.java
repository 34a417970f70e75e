/*
 * Sets the team icon view's e value to 2 and its size to 27 by 27, then loads a per-team image
 * named from a fixed prefix, the row item's teamId and .png.
 */
package app.redpacket.entrance;

public final class IconBuilder extends d.s.c.h implements d.s.b.l {
    public final TeamIconBuilder outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.m.e_2 view = (c.c.a.a.m.e_2) o;
        d.s.c.g.c(view, "$receiver");
        view.e(2.0F);
        view.a(27.0F, 27.0F);
        // A teamId of 5 gives an asset name ending in RedPacketEntrance_5.png; the image loader is
        // found seven outer links up.
        c.b.a.l.a(view,
                this.outer.outer.outer.outer.outer.outer.outer.this$0.image(c.a.a.a.a.a("https://assets.example/cdn/archive/folder/RalvoLia/Team/RedPacketEntrance_")
                .append(this.outer.outer.outer.outer.item.teamId).append(".png").toString()), false, 2, null);
        return d.n.a;
    }

    public IconBuilder(TeamIconBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
