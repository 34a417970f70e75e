/*
 * Builder step for the entrance image container. It hands the receiver a ButtonLayoutBlock through
 * b and an AnimationBlock through a, both linked back to this block.
 */
package app.ralvolia.entry.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContainerBlock extends Lambda implements Function1 {
    public final EntranceImageBlock parent;

    public ContainerBlock(EntranceImageBlock imageBlock) {
        super(1);
        this.parent = imageBlock;
    }

    @Override
    public Object invoke(Object o) {
        e.c.a.a.m.a0 view = (e.c.a.a.m.a0) o;
        // Both children take this block as their parent, and their parent chains rely on that link
        // to reach the item and the page.
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.b(new ButtonLayoutBlock(this));
        view.a(new AnimationBlock(this));
        return Unit.INSTANCE;
    }
}
