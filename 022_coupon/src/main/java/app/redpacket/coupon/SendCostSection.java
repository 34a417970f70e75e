/*
 * Sets up the send-cost label node by applying the shared SendCostStyle through attr. It holds no
 * state, so the one static instance is reused by every coupon panel.
 */
package app.redpacket.coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendCostSection extends Lambda implements Function1 {
    public static final SendCostSection instance = new SendCostSection();

    public SendCostSection() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        jalderel.feedback.style.FeedbackTextStyleFactory textView = (jalderel.feedback.style.FeedbackTextStyleFactory) obj;
        if (textView != null) {
            textView.attr(SendCostStyle.instance);
            return Unit.INSTANCE;
        }
        // A null node raises a NullPointerException instead of returning Unit.
        Intrinsics.checkNotNull("");
        throw null;
    }
}
