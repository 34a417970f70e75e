/*
 * Stateless text configurator shared through INSTANCE: it sets a fixed string, a size of
 * SizeUtil.scale(21.12f), an e.a.b.a.a.l built from a fixed long, and the "fontWeight" pair.
 */
package mitatia.prize.view;

import app.util.SizeUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextStyleLambda extends Lambda implements Function1 {

    public static final TextStyleLambda INSTANCE = new TextStyleLambda();

    public TextStyleLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.d0 receiver$0 = (e.a.b.a.m.d0) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        receiver$0.a("\u89c2\u8d5b\u9886\u5e01");
        receiver$0.l(SizeUtil.scale(21.12f));
        receiver$0.a(new e.a.b.a.a.l(4281546563L));
        // Both key and value are passed as strings, so "700" is not parsed into a number here.
        receiver$0.c("fontWeight", "700");
        return Unit.INSTANCE;
    }
}
