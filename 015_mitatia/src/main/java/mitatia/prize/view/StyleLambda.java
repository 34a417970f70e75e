/*
 * Stateless configurator shared through INSTANCE: it passes 1.0f to b without SizeUtil scaling and
 * then calls j() on the receiver.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StyleLambda extends Lambda implements Function1 {

    public static final StyleLambda INSTANCE = new StyleLambda();

    public StyleLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-null argument that is not an e.a.b.a.a.q fails with ClassCastException here.
        e.a.b.a.a.q receiver$0 = (e.a.b.a.a.q) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        receiver$0.b(1.0f);
        receiver$0.j();
        return Unit.INSTANCE;
    }
}
