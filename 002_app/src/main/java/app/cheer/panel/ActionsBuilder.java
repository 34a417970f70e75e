/*
 * Event block that ContentBuilder attaches to a CheerPanelView. It fills the panel's
 * CheerGiftActionHandlers with a close handler and a cancel handler, and hands each one this
 * builder so it can follow the owner links up to the page it reports on.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionsBuilder extends Lambda implements Function1 {
    public ActionsBuilder(ContentBuilder contentBuilder) {
        super(1);
        owner = contentBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        CheerGiftActionHandlers receiver = (CheerGiftActionHandlers) obj;
        Intrinsics.c(receiver, "$receiver");
        receiver.setCloseHandler(new CloseEffectClickHandler(this));
        receiver.setCancelHandler(new FailureHandler(this));
        return Unit.INSTANCE;
    }
    public final ContentBuilder owner;
}
