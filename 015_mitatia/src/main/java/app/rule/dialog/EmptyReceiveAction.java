/*
 * No-op action for a ReceiveDelegate: a non-null receiver gets Unit back and is left untouched.
 */
package app.rule.dialog;

import mitatia.prize.view.ReceiveDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyReceiveAction extends Lambda implements Function1 {
    /**
     * Single shared instance; nothing is captured, so every caller can reuse it.
     */
    public static final EmptyReceiveAction instance = new EmptyReceiveAction();

    public EmptyReceiveAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ReceiveDelegate receiveDelegate = (ReceiveDelegate) obj;
        if (receiveDelegate != null) {
            return Unit.INSTANCE;
        }
        // Being a no-op does not mean null is accepted: a null receiver still ends in a
        // NullPointerException.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
