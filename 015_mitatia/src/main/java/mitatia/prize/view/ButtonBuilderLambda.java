/*
 * Middle step of the coins-area chain: ChildLambda creates it, and on invoke it hands the receiver
 * a BackgroundLambda.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonBuilderLambda extends Lambda implements Function1 {

    public final ChildLambda owner;
    public ButtonBuilderLambda(ChildLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.a.r receiver$0 = (e.a.b.a.m.l) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        // Passing this as owner lets BackgroundLambda climb back through ChildLambda to the
        // CoinsDelegate.Renderer dispatcher.
        receiver$0.b(new BackgroundLambda(this));
        return Unit.INSTANCE;
    }
}
