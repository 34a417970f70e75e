/*
 * Nested view-builder step: when invoked, it registers on its receiver an AnimationFlagToggle that
 * links back to this block through parent.
 */
package app.ralvolia.entry.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimationBlock extends Lambda implements Function1 {
    public final ContainerBlock parent;

    public AnimationBlock(ContainerBlock containerBlock) {
        super(1);
        this.parent = containerBlock;
    }

    @Override
    public Object invoke(Object o) {
        // A runtime type other than e.c.a.a.m.y fails this cast. A null argument passes the cast
        // and is then rejected by the Kotlin check.
        e.c.a.a.a.g0.d event = (e.c.a.a.m.y) o;
        Intrinsics.checkNotNullParameter(event, "$receiver");
        event.a(new AnimationFlagToggle(this));
        return Unit.INSTANCE;
    }
}
