/*
 * Event block for a container under GiftPanelPage. It registers a CloseCallback for animation
 * completion, so the end of an animation on that container sets the shared expanded value to
 * false.
 */
package app.cheer.panel;

import app.ui.framework.core.base.event.Event;
import app.ui.framework.core.views.ContainerEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListenerBinder extends Lambda implements Function1 {
    public ListenerBinder(GiftPanelPage giftPanelPage) {
        super(1);
        owner = giftPanelPage;
    }

    @Override
    public Object invoke(Object obj) {
        Event receiver = (ContainerEvent) obj;
        Intrinsics.c(receiver, "$receiver");
        receiver.animationCompletion(new CloseCallback(this));
        return Unit.INSTANCE;
    }
    public final GiftPanelPage owner;
}
