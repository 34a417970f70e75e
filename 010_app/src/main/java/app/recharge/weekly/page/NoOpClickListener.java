/*
 * Shared click callback that accepts any non-null click and returns Unit with no side effects.
 * IndexedListBuilder registers its single INSTANCE so that a div's clicks do nothing.
 */
package app.recharge.weekly.page;

import dsl.base.event.ClickParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickListener extends Lambda implements Function1 {
       public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public Object invoke(Object value) {
        // Null input still throws, as in the other click callbacks.
        if (((ClickParams) value) != null) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    public NoOpClickListener() {
        super(1);
    }
}
