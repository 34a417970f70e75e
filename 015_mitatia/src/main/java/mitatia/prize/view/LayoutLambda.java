/*
 * Stateless layout configurator reused through INSTANCE: it calls h(), then passes
 * SizeUtil.scale(37.5f) to d and SizeUtil.scale(256.0f) to j.
 */
package mitatia.prize.view;

import app.util.SizeUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutLambda extends Lambda implements Function1 {

    public static final LayoutLambda INSTANCE = new LayoutLambda();

    public LayoutLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to e.a.b.a.a.q but held as e.a.b.a.a.i, so only the members visible
        // through i are called below.
        e.a.b.a.a.i receiver$0 = (e.a.b.a.a.q) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        receiver$0.h();
        receiver$0.d(SizeUtil.scale(37.5f));
        receiver$0.j(SizeUtil.scale(256.0f));
        return Unit.INSTANCE;
    }
}
