package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The send panel's confirm state: adds the confirm panel (written from its callers).
 */
public final class CheerGiftRankBuilder extends Lambda implements Function1 {
    public final ViewInit parent;

    public CheerGiftRankBuilder(ViewInit parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.c.c receiver = (e.c.a.a.c.c) obj;
        receiver.a(new CheerGiftConfirmView(), new CheerGiftPanelConfigurer(this));
        return Unit.INSTANCE;
    }
}
