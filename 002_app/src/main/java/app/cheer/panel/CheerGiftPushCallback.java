/*
 * Fills in the confirm event's handlers. The show handler becomes a CheerGiftFlushAction and the
 * click handler a CheerGiftSendAction. Both hold this callback so they can climb four hops to the
 * repository.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftPushCallback extends Lambda implements Function1 {
    public final CheerGiftPanelConfigurer parent;

    @Override
    public Object invoke(Object obj) {
        CheerGiftConfirmEvent event = (CheerGiftConfirmEvent) obj;
        Intrinsics.checkNotNullParameter(event, "$receiver");
        event.setShowHandler(new CheerGiftFlushAction(this));
        event.setClickHandler(new CheerGiftSendAction(this));
        return Unit.INSTANCE;
    }

    public CheerGiftPushCallback(CheerGiftPanelConfigurer parent) {
        super(1);
        this.parent = parent;
    }
}
