/*
 * Styles the fixed caption label with size and spacing values, passes 0.5, 0.5, 0.5 and one colour
 * to a, sets a second colour and the text 送出红包, meaning "send red packet". It keeps no state, so
 * the single INSTANCE is reused.
 */
package app.redpacket.entrance;

public final class SendRedPacketTitleStyler extends d.s.c.h implements d.s.b.l {
    public static final SendRedPacketTitleStyler INSTANCE = new SendRedPacketTitleStyler();

    @Override
    public Object a(Object o) {
        c.c.a.a.m.x text = (c.c.a.a.m.x) o;
        d.s.c.g.c(text, "$receiver");
        text.f(3.5F);
        text.j(9.0F);
        text.i(54.0F);
        text.j();
        text.a(0.5F, 0.5F, 0.5F, new c.c.a.a.a.k(4291890735L));
        text.a(new c.c.a.a.a.k(4294967295L));
        text.c("送出红包");
        return d.n.a;
    }

    public SendRedPacketTitleStyler() {
        super(1);
    }
}
