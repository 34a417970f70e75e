/*
 * Single shared click handler that only checks that its ClickParams argument is non-null and
 * returns Unit. SpanGroup adds it as a listener when none was added, so ClickableSpan2 has an
 * interceptor that can call its clickHandler.
 */
package app.jalderel.view;

import app.view.event.ClickParams;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoOpClickHandler extends Lambda implements Function1 {
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    public NoOpClickHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object clickParams) {
        Intrinsics.checkNotNullParameter((ClickParams) clickParams, "it");
        return Unit.INSTANCE;
    }
}
