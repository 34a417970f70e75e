/*
 * Sets up the retry hint text node by applying the shared RetryHintStyle through attr. It holds no
 * state, so a single static instance serves every layout.
 */
package app.redpacket.coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryHintSection extends Lambda implements Function1 {
    public static final RetryHintSection instance = new RetryHintSection();

    public RetryHintSection() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        jalderel.feedback.style.FeedbackTextStyleFactory textView = (jalderel.feedback.style.FeedbackTextStyleFactory) obj;
        if (textView != null) {
            textView.attr(RetryHintStyle.instance);
            return Unit.INSTANCE;
        }
        // A null node raises a NullPointerException instead of returning Unit.
        Intrinsics.checkNotNull("");
        throw null;
    }
}
