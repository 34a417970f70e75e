/*
 * Builds the CheerPanelView: FooterBinder sets its attrs and ActionsBuilder its event handlers.
 * Each gets this builder so it can reach QuitBinder and the page above it.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentBuilder extends Lambda implements Function1 {
    public ContentBuilder(QuitBinder quitBinder) {
        super(1);
        owner = quitBinder;
    }

    @Override
    public Object invoke(Object obj) {
        CheerPanelView receiver = (CheerPanelView) obj;
        Intrinsics.c(receiver, "$receiver");
        receiver.attr(new FooterBinder(this));
        receiver.event(new ActionsBuilder(this));
        return Unit.INSTANCE;
    }
    public final QuitBinder owner;
}
