/*
 * Applies SendRedPacketTitleStyler to the received LabelView through b; since neither class holds
 * row state, one shared instance serves every row.
 */
package app.redpacket.entrance;

import app.ui.LabelView;

public final class SendRedPacketTextBinder extends d.s.c.h implements d.s.b.l {
    public static final SendRedPacketTextBinder INSTANCE = new SendRedPacketTextBinder();

    @Override
    public Object a(Object o) {
        c.c.a.a.a.p view = (LabelView) o;
        d.s.c.g.c(view, "$receiver");
        view.b(SendRedPacketTitleStyler.INSTANCE);
        return d.n.a;
    }

    public SendRedPacketTextBinder() {
        super(1);
    }
}
