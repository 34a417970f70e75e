/*
 * Animation-completion handler that ListenerBinder registers. When an animation ends, it sets the
 * expanded value three owner links up to false; that is the same value DefaultValueSupplier reads.
 */
package app.cheer.panel;

import app.ui.framework.core.base.event.AnimationCompletionParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseCallback extends Lambda implements Function1 {
    public CloseCallback(ListenerBinder listenerBinder) {
        super(1);
        owner = listenerBinder;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.c((AnimationCompletionParams) obj, "it");
        owner.owner.owner.expanded.setValue(false);
        return Unit.INSTANCE;
    }
    public final ListenerBinder owner;
}
