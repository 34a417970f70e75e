/*
 * Supplier returning the dispatcher's level list, reached through three owner links. Each call
 * reads the list again, so it returns whatever the dispatcher holds at that moment.
 */
package mitatia.prize.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The pot tabs' items: the dispatcher's levels. */
public final class PrizeListDataLambda extends Lambda implements Function0 {
    public final PrizeListBuilder owner;

    public PrizeListDataLambda(PrizeListBuilder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner.owner.owner.dispatcher.getLevelList();
    }
}
