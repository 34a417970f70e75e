/*
 * Event block for the close label. It registers a DismissCallback for clicks, so a tap runs
 * whatever close handler is stored in the CheerPanelView's action handlers.
 */
package app.cheer.panel;

import app.ui.framework.core.base.event.Event;
import app.ui.framework.core.views.LabelEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TapCallbackBuilder extends Lambda implements Function1 {
    public TapCallbackBuilder(CloseButtonLayout closeButtonLayout) {
        super(1);
        owner = closeButtonLayout;
    }

    @Override
    public Object invoke(Object obj) {
        Event receiver = (LabelEvent) obj;
        Intrinsics.c(receiver, "$receiver");
        receiver.click(new DismissCallback(this));
        return Unit.INSTANCE;
    }
    public final CloseButtonLayout owner;
}
