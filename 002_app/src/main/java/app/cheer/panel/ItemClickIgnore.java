/*
 * Shared singleton event handler that accepts an event and does nothing with it beyond the null
 * check.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickIgnore extends Lambda<Unit> implements Function1<e.c.a.a.a.g0.c, Unit> {
    public static final ItemClickIgnore INSTANCE = new ItemClickIgnore();

    public ItemClickIgnore() {
        super(1);
    }

    @Override
    public Unit invoke(e.c.a.a.a.g0.c event) {
        // A null event throws here; any other event returns Unit with no effect.
        Intrinsics.checkParameterIsNotNull(event, "it");
        return Unit.INSTANCE;
    }
}
