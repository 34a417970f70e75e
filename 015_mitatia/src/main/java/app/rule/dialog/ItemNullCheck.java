/*
 * Shared, stateless function that only rejects a null argument and returns Unit. ConfigApplier
 * passes it as a block that does nothing else.
 */
package app.rule.dialog;

import e.a.b.a.a.j0.c;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemNullCheck extends Lambda implements Function1 {
    public static final ItemNullCheck INSTANCE = new ItemNullCheck();
    public ItemNullCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object param) {
        c it = (c)param;
        if (it == null) { Intrinsics.checkNotNullParameter(null, "it");
            throw null;}
        return Unit.INSTANCE;
    }
}
