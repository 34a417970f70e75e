/*
 * Sets up the prize list: it applies the shared PrizeListItemLambda, then passes a
 * PrizeListDataLambda and a PrizeCountLambda, both owned by this, so each row can reach the
 * PrizeListOwner and the dispatcher above it.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrizeListBuilder extends Lambda implements Function1 {

    public final PrizeListOwner owner;
    public PrizeListBuilder(PrizeListOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.h_2 receiver$0 = (e.a.b.a.m.h_2) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        receiver$0.b(PrizeListItemLambda.INSTANCE);
        // PrizeCountLambda receives a Level with its index and turns the index into the row's
        // 1-based position.
        e.a.b.a.a.k.a(receiver$0, new PrizeListDataLambda(this), new PrizeCountLambda(this));
        return Unit.INSTANCE;
    }
}
