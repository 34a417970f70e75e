/*
 * Stateless one-argument lambda that passes the shared CheerGiftTapIgnoreHandler to its receiver's
 * b method and returns Unit.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftClickHandler extends Lambda implements Function1 {
    
    /**
     * It captures nothing, so a single shared instance serves every call.
     */
    public static final CheerGiftClickHandler INSTANCE = new CheerGiftClickHandler();
    
    public CheerGiftClickHandler() {
        super(1);
    }
    
    @Override
    public Object invoke(Object obj) {
        e.c.a.a.a.g0.d receiver = (e.c.a.a.a.g0.d) obj;
        // A null receiver makes the intrinsic throw before b is called.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.b(CheerGiftTapIgnoreHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
