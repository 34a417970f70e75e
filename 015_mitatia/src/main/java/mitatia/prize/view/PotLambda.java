/*
 * Attaches a ClickLambda to a prize row's receiver. The handler is owned by this, so it reads the
 * row's position through owner.owner.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PotLambda extends Lambda implements Function1 {

    public final PrizeRowLambda owner;
    public PotLambda(PrizeRowLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.a.j0.e_2 receiver$0 = (e.a.b.a.m.g) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        // A new ClickLambda is made on each invoke, and it keeps nothing beyond its owner.
        receiver$0.a(new ClickLambda(this));
        return Unit.INSTANCE;
    }
}
