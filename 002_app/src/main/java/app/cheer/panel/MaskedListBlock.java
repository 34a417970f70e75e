/*
 * Registers a BackHandler through b on the e.c.a.a.m.y receiver. The handler is built with this
 * block so it can reach the PanelGroupBlock owner.
 */
package app.cheer.panel;

public final class MaskedListBlock extends f.t.c.h_2 implements f.t.b.l {

    public final PanelGroupBlock owner;

    @Override
    public Object a(Object obj) {
        e.c.a.a.a.g0.d event;
        event = (e.c.a.a.m.y)obj;
        f.t.c.g_2.c(event, "$receiver");
        event.b(new BackHandler(this));
        return f.n.a;
    }

    public MaskedListBlock(PanelGroupBlock owner) {
        super(1);
        this.owner = owner;
    }
}
