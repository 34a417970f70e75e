/*
 * Aligns a CheerState to FLEX_END with h(-76.0F) and copies gift data from CheerGiftView2.
 * setEnabled gets f.t.c.g_2.a of the view type and "3", setBadge gets the gift state's balance,
 * and setHitBalance gets its hitBalance.
 */
package app.cheer.panel;

public final class PanelFooterBlock extends f.t.c.h_2 implements f.t.b.l {

    public final ContentBuilder owner;

    @Override
    public Object a(Object obj) {
        CheerState state;
        state = (CheerState)obj;
        f.t.c.g_2.c(state, "$receiver");
        state.a(layout.node.Align.FLEX_END);
        state.h(-76.0F);
        state.setEnabled(f.t.c.g_2.a((Object)CheerGiftView2.readViewType(owner.owner.owner.outer), (Object)"3"));
        state.setBadge(CheerGiftView2.readGiftState(owner.owner.owner.outer).getBalance());
        state.setHitBalance(CheerGiftView2.readGiftState(owner.owner.owner.outer).hitBalance);
        return f.n.a;
    }

    public PanelFooterBlock(ContentBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
