/*
 * Forwards a button event to the confirm view. It null-checks the event argument, then five parent
 * hops reach the CheerGiftConfirmView.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftLoadedHandler extends Lambda implements Function1 {
    public final CheerGiftIconHost parent;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((e.c.a.a.a.g0.c) obj, "it");
        // The confirm event's click handler. If none has been set, the call is skipped.
        Function0<Unit> clickHandler = CheerGiftConfirmView.eventOf(parent.parent.parent.parent.parent.owner).clickHandler;
        if (clickHandler != null) {
            clickHandler.invoke();
        }
        return Unit.INSTANCE;
    }

    public CheerGiftLoadedHandler(CheerGiftIconHost parent) {
        super(1);
        this.parent = parent;
    }
}
