package app.cheer.panel;

import kotlin.Unit;

/**
 * The top panel's attr block (written from its callers): hands on the current broadcast.
 */
public final class TopPanelConfig extends f.t.c.h_2 implements f.t.b.l {
    public final CheerGiftView.TopPanelInit owner;

    public TopPanelConfig(CheerGiftView.TopPanelInit owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object a(Object obj) {
        ((CheerGiftRankInfo) obj).setBean(owner.outer.getCheerGiftInfo());
        return Unit.INSTANCE;
    }
}
