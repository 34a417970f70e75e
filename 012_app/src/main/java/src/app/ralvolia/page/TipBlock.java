/*
 * Applies the shared HintTextBlock style to a FeedbackTextStyleFactory receiver. Neither object
 * holds state, so one TipBlock INSTANCE serves all uses, and every call yields the same hint text.
 */
package app.ralvolia.page;

import jalderel.feedback.style.FeedbackTextStyleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TipBlock extends Lambda implements Function1 {
    public static final TipBlock INSTANCE = new TipBlock();

    public TipBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        FeedbackTextStyleFactory receiver2 = (FeedbackTextStyleFactory) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.updateAnimation(HintTextBlock.INSTANCE);
        return Unit.INSTANCE;
    }
}
