/*
 * Stateless single-argument function that ignores its argument and returns Unit. INSTANCE is the
 * shared copy for places that need a do-nothing block.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shared no-op for a CoinsDelegate. */
public final class CoinsValueLambda extends Lambda implements Function1 {
    public static final CoinsValueLambda INSTANCE = new CoinsValueLambda();

    public CoinsValueLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
