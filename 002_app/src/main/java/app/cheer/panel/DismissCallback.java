/*
 * Click handler that TapCallbackBuilder puts on the close label. It looks up the close handler in
 * the CheerPanelView's CheerGiftActionHandlers and runs it.
 */
package app.cheer.panel;

import app.ui.framework.core.base.event.ClickParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissCallback extends Lambda implements Function1 {
    public DismissCallback(TapCallbackBuilder tapCallbackBuilder) {
        super(1);
        owner = tapCallbackBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.c((ClickParams) obj, "it");
        Function0<Unit> n = CheerPanelView.eventOf(owner.owner.owner.this$0).getCloseHandler();
        // The null check means a click does nothing when no close handler is set, for example
        // after NoopActionBuilder.
        if (n != null) {
            n.invoke();
        }
        return Unit.INSTANCE;
    }
    public final TapCallbackBuilder owner;
}
