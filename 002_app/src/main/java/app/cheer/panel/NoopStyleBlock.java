/*
 * Shared attr block that leaves its ComponentAttr unchanged, for callers that need a block but no
 * styling; checkNotNullParameter still throws on a null receiver.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoopStyleBlock extends Lambda implements Function1 {
    public static final NoopStyleBlock INSTANCE = new NoopStyleBlock();

    public NoopStyleBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        app.view.base.ComponentAttr receiver = (app.view.base.ComponentAttr) obj;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return Unit.INSTANCE;
    }
}
