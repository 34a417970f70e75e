/*
 * Shared stateless attribute block. It calls j() on the received object and returns Unit, so the
 * single INSTANCE serves every short-text panel.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** The short-text panel's attributes: its texts centred. */
public final class ShortTextAttrLambda extends Lambda implements Function1 {
    public static final ShortTextAttrLambda INSTANCE = new ShortTextAttrLambda();

    public ShortTextAttrLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((e.a.b.a.a.n) obj).j();
        return Unit.INSTANCE;
    }
}
