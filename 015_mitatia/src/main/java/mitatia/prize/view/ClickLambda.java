/*
 * Click handler for one prize row: it takes the row's 1-based position from the PrizeRowLambda two
 * links up and passes it to setCurLevel$default with a PotReportLambda callback.
 */
package mitatia.prize.view;

import app.mitatia.prize.lottery.LotteryDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickLambda extends Lambda implements Function1 {

    public final PotLambda owner;
    public ClickLambda(PotLambda owner) {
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
        PrizeRowLambda prizeRowLambda = this.owner.owner;
        // The dispatcher is five owner links above the row. The first row passes position 1,
        // because PrizeCountLambda adds one to the index.
        LotteryDispatcher.setCurLevel$default(prizeRowLambda.owner.owner.owner.owner.owner.dispatcher, prizeRowLambda.position, false, new PotReportLambda(this)::invoke, 2);
        return Unit.INSTANCE;
    }
}
