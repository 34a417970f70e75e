/*
 * Builder step holding a Ref.ObjectRef that RoundedImageCard fills with itself. When invoked, it
 * adds a ViewBindingBlock block to the receiver view.
 */
package app.ralvolia.entry.view;

import app.view.binding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CardBlock extends Lambda implements Function1 {
    /**
     * Its element is the owning card, so nested blocks can reach that card through this block.
     */
    public final Ref.ObjectRef ref;

    public CardBlock(Ref.ObjectRef objectRef) {
        super(1);
        this.ref = objectRef;
    }

    @Override
    public Object invoke(Object o) {
        e.c.a.a.a.d0 view = (e.c.a.a.a.d0) o;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        Bindings.addBlock(view, new ViewBindingBlock(this));
        return Unit.INSTANCE;
    }
}
