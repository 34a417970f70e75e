package app.cheer.panel;

import app.ui.framework.core.base.event.Event;
import app.ui.framework.core.views.ContainerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared event block that routes every tap on the container to a handler with no effect.
 */
public final class ClickListenerBinder extends Lambda implements Function1 {
    public static final ClickListenerBinder INSTANCE = new ClickListenerBinder();

    public ClickListenerBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Event receiver = (ContainerEvent) obj;
        Intrinsics.c(receiver, "$receiver");
        receiver.click(IgnoreClickListener.INSTANCE);
        return Unit.INSTANCE;
    }
}
