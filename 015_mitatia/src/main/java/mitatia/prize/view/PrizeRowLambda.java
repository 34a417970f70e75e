/*
 * Builds one prize row for a fixed 1-based position: it adds a PotTextLambda, a RowBuilderLambda
 * and a PotLambda, each owned by this so they can read position.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrizeRowLambda extends Lambda implements Function1 {

    public final PrizeCountLambda owner;
    /**
     * PrizeCountLambda sets this to index + 1, so the first row holds 1. ClickLambda passes it
     * unchanged to setCurLevel.
     */
    public final int position;
    public PrizeRowLambda(PrizeCountLambda owner, int position) {
        super(1);
        this.owner = owner;
        this.position = position;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.h_2 receiver$0 = (e.a.b.a.m.h_2) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        receiver$0.b(new PotTextLambda(this));
        // RowBuilderLambda goes through k.c, while PotTextLambda and PotLambda go through the
        // receiver's own b and a.
        e.a.b.a.a.k.c(receiver$0, new RowBuilderLambda(this));
        receiver$0.a(new PotLambda(this));
        return Unit.INSTANCE;
    }
}
