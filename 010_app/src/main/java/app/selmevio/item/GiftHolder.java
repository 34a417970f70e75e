/*
 * Adds the "Received2" label inside the branch that AlternateScope guards with IsActiveCheck.
 */
package app.selmevio.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Paired with IsActiveCheck in AlternateScope: the "Received2" mark. */
public final class GiftHolder extends Lambda implements Function1 {
    public final AlternateScope outer;

    public GiftHolder(AlternateScope alternateScope) {
        super(1);
        this.outer = alternateScope;
    }

    @Override
    public Object invoke(Object receiver) {
        // Received2LabelConfig gets this holder, and through outer it reaches the AlternateScope
        // and its builder.
        g.b.a.a.a.i.a(receiver, new Received2LabelConfig(this));
        return Unit.INSTANCE;
    }
}
