/*
 * Singleton one-argument lambda that checks its argument is non-null and otherwise ignores it,
 * returning Unit.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftTapIgnoreHandler extends Lambda implements Function1 {
    
    /**
     * It holds no state, so CheerGiftClickHandler reuses this one instance.
     */
    public static final CheerGiftTapIgnoreHandler INSTANCE = new CheerGiftTapIgnoreHandler();
    
    public CheerGiftTapIgnoreHandler() {
        super(1);
    }
    
    @Override
    public Object invoke(Object obj) {
        e.c.a.a.a.g0.c params = (e.c.a.a.a.g0.c) obj;
        // A null argument throws here; any other value is accepted and left unused.
        Intrinsics.checkParameterIsNotNull(params, "it");
        return Unit.INSTANCE;
    }
}
