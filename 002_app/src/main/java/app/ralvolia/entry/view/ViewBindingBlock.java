/*
 * Builder step for the card body. It hands the receiver a BackgroundColorBlock and adds a
 * ViewStateTextContainer child, both linked to this block.
 */
package app.ralvolia.entry.view;

import app.view.binding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewBindingBlock extends Lambda implements Function1 {
    /**
     * Links to the CardBlock whose ref holds the owning card.
     */
    public final CardBlock block;

    public ViewBindingBlock(CardBlock cardBlock) {
        super(1);
        this.block = cardBlock;
    }

    @Override
    public Object invoke(Object o) {
        e.c.a.a.m.v view = (e.c.a.a.m.v) o;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.b(new BackgroundColorBlock(this));
        Bindings.addChild(view, new ViewStateTextContainer(this));
        return Unit.INSTANCE;
    }
}
