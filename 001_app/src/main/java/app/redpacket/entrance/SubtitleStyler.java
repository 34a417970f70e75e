/*
 * Styles the sender label with the same values and colours as SendRedPacketTitleStyler, minus its
 * f(3.5) call. It also sets numberOfLines to 1 and uses the row item's senderName, read five outer
 * links up, as the text.
 */
package app.redpacket.entrance;

public final class SubtitleStyler extends d.s.c.h implements d.s.b.l {
    public final TextBuilder outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.m.x text = (c.c.a.a.m.x) o;
        d.s.c.g.c(text, "$receiver");
        text.j(9.0F);
        text.i(54.0F);
        text.j();
        text.a(0.5F, 0.5F, 0.5F, new c.c.a.a.a.k(4291890735L));
        text.c("numberOfLines", Integer.valueOf(1));
        text.a(new c.c.a.a.a.k(4294967295L));
        text.c(this.outer.outer.outer.outer.outer.item.senderName);
        return d.n.a;
    }

    public SubtitleStyler(TextBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
