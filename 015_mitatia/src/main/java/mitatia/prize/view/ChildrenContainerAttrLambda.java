/*
 * Shared stateless attribute block. It calls j() on the received attribute object and returns
 * Unit, so the single INSTANCE serves every description block.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The pots' description block: its lines centred. */
public final class ChildrenContainerAttrLambda extends Lambda implements Function1 {
    public static final ChildrenContainerAttrLambda INSTANCE = new ChildrenContainerAttrLambda();

    public ChildrenContainerAttrLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((e.a.b.a.a.i) obj).j();
        return Unit.INSTANCE;
    }
}
