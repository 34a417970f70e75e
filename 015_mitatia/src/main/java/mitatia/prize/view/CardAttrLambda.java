/*
 * Stateless attribute block shared through INSTANCE. It calls j() on the received attribute object
 * and returns Unit, so one instance serves every card.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The surprise card's own attributes: its content centred. */
public final class CardAttrLambda extends Lambda implements Function1 {
    public static final CardAttrLambda INSTANCE = new CardAttrLambda();

    public CardAttrLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((e.a.b.a.a.i) obj).j();
        return Unit.INSTANCE;
    }
}
