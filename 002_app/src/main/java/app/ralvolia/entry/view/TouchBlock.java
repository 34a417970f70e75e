/*
 * Builder step that registers a ClickHandler on its receiver, giving the handler this block as
 * parent so it can reach the item.
 */
package app.ralvolia.entry.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TouchBlock extends Lambda implements Function1 {
    public final ItemBindingBlock parent;

    public TouchBlock(ItemBindingBlock itemBlock) {
        super(1);
        this.parent = itemBlock;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to e.c.a.a.m.u, then null-checked before use.
        e.c.a.a.a.g0.d event = (e.c.a.a.m.u) o;
        Intrinsics.checkNotNullParameter(event, "$receiver");
        event.b(new ClickHandler(this));
        return Unit.INSTANCE;
    }
}
