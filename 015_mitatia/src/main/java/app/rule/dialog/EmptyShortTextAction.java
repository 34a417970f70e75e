/*
 * No-op action for a ShortTextPrizeView: a non-null receiver gets Unit back and is left untouched.
 */
package app.rule.dialog;

import mitatia.prize.view.ShortTextPrizeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyShortTextAction extends Lambda implements Function1 {
    /**
     * Single shared instance; nothing is captured, so every caller can reuse it.
     */
    public static final EmptyShortTextAction instance = new EmptyShortTextAction();

    public EmptyShortTextAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ShortTextPrizeView shortTextPrizeView = (ShortTextPrizeView) obj;
        if (shortTextPrizeView != null) {
            return Unit.INSTANCE;
        }
        // Being a no-op does not mean null is accepted: a null receiver still ends in a
        // NullPointerException.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
