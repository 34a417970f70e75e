/*
 * Shared one-argument callback that only checks its argument is a non-null ConditionalBlock,
 * failing on null or another type, and then returns Unit without acting.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreReceiverAction extends Lambda implements Function1 {
    public static final IgnoreReceiverAction INSTANCE = new IgnoreReceiverAction();

    @Override
    public Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((ConditionalBlock) receiver, "receiver$0");
        return Unit.INSTANCE;
    }

    public IgnoreReceiverAction() {
        super(1);
    }
}
