/*
 * Shared stateless attribute block that passes ROW to the attribute object's a() and returns Unit.
 * It has no fields, so one INSTANCE serves every tab row.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The pot tabs' row: the tabs side by side. */
public final class PrizeListItemLambda extends Lambda implements Function1 {
    public static final PrizeListItemLambda INSTANCE = new PrizeListItemLambda();

    public PrizeListItemLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((e.a.b.a.a.i) obj).a(e.a.b.a.f.b.ROW);
        return Unit.INSTANCE;
    }
}
