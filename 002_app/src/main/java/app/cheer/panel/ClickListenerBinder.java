/*
 * Stateless block that hands its receiver the shared IgnoreClickListener. That listener's invoke
 * does nothing beyond a null check.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickListenerBinder extends Lambda implements Function1 {
    /**
     * A single shared instance serves every caller, because the block keeps no state.
     */
    public static final ClickListenerBinder INSTANCE = new ClickListenerBinder();

    public ClickListenerBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.a.g0.d receiver = (e.c.a.a.a.g0.d) obj;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.b(IgnoreClickListener.INSTANCE);
        return Unit.INSTANCE;
    }
}
