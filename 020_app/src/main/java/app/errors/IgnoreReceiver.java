/*
 * Shared one-argument function that accepts only a non-null NonNullMessageException, does nothing
 * with it, and returns Unit; other types fail the cast, null fails the check.
 */
package app.errors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreReceiver extends Lambda implements Function1 {
    public static final IgnoreReceiver INSTANCE = new IgnoreReceiver();

    public IgnoreReceiver() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((NonNullMessageException) receiver, "receiver$0");
        return Unit.INSTANCE;
    }
}
