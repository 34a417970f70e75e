/*
 * Shared event block that sets no handlers on the CheerGiftActionHandlers it receives, leaving
 * close and cancel as they were; a null receiver still throws from checkNotNullParameter.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoopActionBuilder extends Lambda implements Function1 {
    public static final NoopActionBuilder INSTANCE = new NoopActionBuilder();

    public NoopActionBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((CheerGiftActionHandlers) obj, "$receiver");
        return Unit.INSTANCE;
    }
}
