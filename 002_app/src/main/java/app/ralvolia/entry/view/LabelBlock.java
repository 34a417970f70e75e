/*
 * Builder step that gives its receiver view a LabelImageBlock, which styles the entrance label
 * image.
 */
package app.ralvolia.entry.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LabelBlock extends Lambda implements Function1 {
    public final EntranceImageBlock parent;

    public LabelBlock(EntranceImageBlock imageBlock) {
        super(1);
        this.parent = imageBlock;
    }

    @Override
    public Object invoke(Object o) {
        e.c.a.a.a.p view = (e.c.a.a.m.a0) o;
        // The receiver must be a non-null e.c.a.a.m.a0. The child keeps this block as its parent.
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.b(new LabelImageBlock(this));
        return Unit.INSTANCE;
    }
}
