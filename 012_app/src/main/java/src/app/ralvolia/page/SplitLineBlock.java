/*
 * Adds the split line to a CardScope by applying a SplitLineImage bound to this block. The owner
 * link lets that image reach the page through pageScope to resolve its asset.
 */
package app.ralvolia.page;

import app.jalderel.render.ui.CardScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplitLineBlock extends Lambda implements Function1 {
    public final PageContentBuilder owner;

    public SplitLineBlock(PageContentBuilder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object receiver) {
        CardScope receiver2 = (CardScope) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.updateAnimation(new SplitLineImage(this));
        return Unit.INSTANCE;
    }
}
