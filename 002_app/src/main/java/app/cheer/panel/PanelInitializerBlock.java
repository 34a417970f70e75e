package app.cheer.panel;

import app.ralvolia.entry.view.RedPacketStateHolder;

/**
 * The red-packet entrance's attr block (written from its callers): hands on the page's picVer.
 */
public final class PanelInitializerBlock extends f.t.c.h_2 implements f.t.b.l {
    public final CheerGiftView.PanelInitializer owner;

    public PanelInitializerBlock(CheerGiftView.PanelInitializer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object a(Object obj) {
        ((RedPacketStateHolder) obj).picVer = CheerGiftView.getState(owner.outer).getPicVer();
        return f.n.a;
    }
}
