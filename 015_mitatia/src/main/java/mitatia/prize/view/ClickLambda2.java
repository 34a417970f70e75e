/*
 * Starts the lottery: it gets the dispatcher from ClaimDelegate.Renderer through PrizeListLambda
 * and PrizeCardLambda, and passes a LotteryReportLambda to startLottery. The click report
 * therefore runs only if the dispatcher calls that callback.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickLambda2 extends Lambda implements Function1 {

    public final PrizeListLambda owner;
    public ClickLambda2(PrizeListLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.a.j0.c it = (e.a.b.a.a.j0.c) obj;
        if (it == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        this.owner.owner.owner.dispatcher.startLottery((Function0) new LotteryReportLambda(this)::invoke);
        return Unit.INSTANCE;
    }
}
