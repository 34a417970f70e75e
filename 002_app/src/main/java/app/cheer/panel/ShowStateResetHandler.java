/*
 * Handler built by AnimationEventBuilder. After null-checking its argument, it climbs three parent
 * hops to the builder that holds showState and sets that state to false.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowStateResetHandler extends Lambda implements Function1 {
    public final AnimationEventBuilder parent;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.c((e.c.a.a.a.g0.a) obj, "it");
        parent.parent.parent.showState.a(false);
        return Unit.INSTANCE;
    }

    public ShowStateResetHandler(AnimationEventBuilder parent) {
        super(1);
        this.parent = parent;
    }
}
