package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The confirm panel's attr: the send panel's current broadcast (written from its callers).
 */
public final class CheerGiftPanelAttr extends Lambda implements Function1 {
    public final CheerGiftPanelConfigurer parent;

    public CheerGiftPanelAttr(CheerGiftPanelConfigurer parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        CheerGiftRankInfo receiver = (CheerGiftRankInfo) obj;
        receiver.setBean(CheerGiftRankRepository.attrOf(parent.parent.parent.owner).getBean());
        return Unit.INSTANCE;
    }
}
