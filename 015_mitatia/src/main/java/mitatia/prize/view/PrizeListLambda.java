/*
 * Attaches a ClickLambda2 owned by this to the receiver. That handler climbs through
 * PrizeListLambda, PrizeCardLambda and ClaimDelegate.Renderer to start the lottery.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrizeListLambda extends Lambda implements Function1 {

    public final PrizeCardLambda owner;
    public PrizeListLambda(PrizeCardLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-null argument that is not an e.a.b.a.m.k fails with ClassCastException here.
        e.a.b.a.a.j0.e_2 receiver$0 = (e.a.b.a.m.k) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        receiver$0.a(new ClickLambda2(this));
        return Unit.INSTANCE;
    }
}
