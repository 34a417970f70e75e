/*
 * Shared listener whose invoke only rejects a null argument through checkNotNullParameter and
 * otherwise has no effect; ClickListenerBinder installs it.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreClickListener extends Lambda implements Function1 {
    public static final IgnoreClickListener INSTANCE = new IgnoreClickListener();

    public IgnoreClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((e.c.a.a.a.g0.c) obj, "it");
        return Unit.INSTANCE;
    }
}
