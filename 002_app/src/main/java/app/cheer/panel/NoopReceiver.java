/*
 * Shared singleton container block that adds nothing; it can be passed wherever a block is
 * required but no content is wanted.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoopReceiver extends Lambda<Unit> implements Function1<e.c.a.a.c.c, Unit> {
    public static final NoopReceiver INSTANCE = new NoopReceiver();

    public NoopReceiver() {
        super(1);
    }

    @Override
    public Unit invoke(e.c.a.a.c.c container) {
        // Only a null container has an effect: it throws here.
        Intrinsics.checkParameterIsNotNull(container, "$receiver");
        return Unit.INSTANCE;
    }
}
