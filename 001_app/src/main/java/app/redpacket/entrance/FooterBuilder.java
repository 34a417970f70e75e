/*
 * Builds the footer scope by handing TitleStyler's instance to b, then adds two children through
 * l.b: a TextBuilder tied to this footer for the sender line, and the shared
 * SendRedPacketTextBinder caption.
 */
package app.redpacket.entrance;

public final class FooterBuilder extends d.s.c.h implements d.s.b.l {
    public final LayoutBuilder outer;

    @Override
    public Object a(Object o) {
        c.c.a.a.m.c_2 listScope = (c.c.a.a.m.c_2) o;
        d.s.c.g.c(listScope, "$receiver");
        listScope.b(TitleStyler.INSTANCE);
        c.b.a.l.b(listScope, new TextBuilder(this));
        c.b.a.l.b(listScope, SendRedPacketTextBinder.INSTANCE);
        return d.n.a;
    }

    public FooterBuilder(LayoutBuilder outer) {
        super(1);
        this.outer = outer;
    }
}
