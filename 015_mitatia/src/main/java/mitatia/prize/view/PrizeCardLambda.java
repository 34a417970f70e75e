/*
 * Builds the prize card under ClaimDelegate.Renderer: it hands the receiver a LotteryImageLambda
 * and a PrizeListLambda, both owned by this, so each reaches the Renderer's dispatcher and
 * delegate through owner.owner.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrizeCardLambda extends Lambda implements Function1 {

    public final ClaimDelegate.Renderer owner;
    public PrizeCardLambda(ClaimDelegate.Renderer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.l receiver$0 = (e.a.b.a.m.l) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        // LotteryImageLambda reads the current level when it is invoked, not when it is created
        // here.
        receiver$0.b(new LotteryImageLambda(this));
        receiver$0.a(new PrizeListLambda(this));
        return Unit.INSTANCE;
    }
}
