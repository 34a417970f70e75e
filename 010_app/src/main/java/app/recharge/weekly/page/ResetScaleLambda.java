/*
 * Shared callback that passes 1.0f to b on the c attribute object it receives; StyleLambda hands
 * it to a view through view.b.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetScaleLambda extends Lambda implements Function1 {
    /**
     * Single stateless instance, exposed under the name owner.
     */
    public static final ResetScaleLambda owner = new ResetScaleLambda();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        g.b.a.a.n.c attr = (g.b.a.a.n.c) o;
        if (attr != null) {
            attr.b(1.0f);
        } else {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        return Unit.INSTANCE;
    }

    public ResetScaleLambda() {
        super(1);
    }
}
