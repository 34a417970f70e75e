/*
 * Inside a prize row, hands the receiver a ChildLambdaSupplier owned by this, so the supplied
 * children can read the PrizeRowLambda position through owner.owner.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RowBuilderLambda extends Lambda implements Function1 {

    public final PrizeRowLambda owner;
    public RowBuilderLambda(PrizeRowLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-null argument that is not an e.a.b.a.m.g0 fails with ClassCastException here.
        e.a.b.a.a.r receiver$0 = (e.a.b.a.m.g0) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        receiver$0.b(new ChildLambdaSupplier(this));
        return Unit.INSTANCE;
    }
}
