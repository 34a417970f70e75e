/*
 * Lays out the receive section under ReceiveDelegate.Renderer: it passes a ReceiveTextLambda
 * through k.a and a ChildBuilderLambda through k.d, both owned by this. ChildBuilderLambda then
 * binds a ShortTextPrizeView to the Renderer's dispatcher.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiveLayoutLambda extends Lambda implements Function1 {

    public final ReceiveDelegate.Renderer owner;
    public ReceiveLayoutLambda(ReceiveDelegate.Renderer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.c.c receiver$0 = (e.a.b.a.c.c) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        e.a.b.a.a.k.a(receiver$0, new ReceiveTextLambda(this));
        e.a.b.a.a.k.d(receiver$0, new ChildBuilderLambda(this));
        return Unit.INSTANCE;
    }
}
