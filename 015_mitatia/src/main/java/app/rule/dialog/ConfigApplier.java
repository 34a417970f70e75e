/*
 * Shared, stateless block that hands ItemNullCheck.INSTANCE to the target's a method. Since
 * ItemNullCheck only rejects null, the function passed adds no behaviour.
 */
package app.rule.dialog;

import e.a.b.a.a.j0.e_2;
import e.a.b.a.m.g;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigApplier extends Lambda implements Function1 {
    public static final ConfigApplier INSTANCE = new ConfigApplier();
    public ConfigApplier() {
        super(1);
    }

    @Override
    public Object invoke(Object param) {
        e_2 target = (g)param;
        if (target == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        target.a(ItemNullCheck.INSTANCE);
        return Unit.INSTANCE;
    }
}
