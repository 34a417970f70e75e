/*
 * Stateless configurator shared through INSTANCE: it passes the scaled pair 32.5 and 11.5 to the
 * receiver and then calls j(). ButtonLambda2 applies the same pair to its image block.
 */
package mitatia.prize.view;

import app.util.SizeUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FontSizeLambda extends Lambda implements Function1 {

    /**
     * The class holds no fields, so this one instance can serve every caller.
     */
    public static final FontSizeLambda INSTANCE = new FontSizeLambda();

    public FontSizeLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.f receiver$0 = (e.a.b.a.m.f) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        receiver$0.a(SizeUtil.scale(32.5f), SizeUtil.scale(11.5f));
        receiver$0.j();
        return Unit.INSTANCE;
    }
}
