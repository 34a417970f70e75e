package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The top panel's attr block (written from its callers): hands on the current broadcast.
 */
public final class TopPanelConfig extends Lambda implements Function1 {
    public final CheerGiftView.TopPanelInit owner;

    public TopPanelConfig(CheerGiftView.TopPanelInit owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        ((CheerGiftRankInfo) obj).setBean(owner.outer.getCheerGiftInfo());
        return Unit.INSTANCE;
    }
}
