/*
 * Stateless styling for the footer container: an e value of 1, a 54 by 43 size, and the COLUMN and
 * CENTER values. The single INSTANCE applies the same settings to every row.
 */
package app.redpacket.entrance;

public final class TitleStyler extends d.s.c.h implements d.s.b.l {
    public static final TitleStyler INSTANCE = new TitleStyler();

    @Override
    public Object a(Object o) {
        c.c.a.a.m.a container = (c.c.a.a.m.a) o;
        d.s.c.g.c(container, "$receiver");
        container.e(1.0F);
        container.a(54.0F, 43.0F);
        container.a(c.c.a.a.f.b.COLUMN);
        container.a(c.c.a.a.f.c_2.CENTER);
        return d.n.a;
    }

    public TitleStyler() {
        super(1);
    }
}
