/*
 * Builds the coupon count text node in the coupon panel. When invoked with the node, it passes a
 * CouponCountText bound to this section to the node's attr call, so that style can reach the host
 * through the panel chain.
 */
package app.redpacket.coupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponCountSection extends Lambda implements Function1 {
    public final CouponPanel $panel;

    public CouponCountSection(CouponPanel couponPanel) {
        super(1);
        this.$panel = couponPanel;
    }

    @Override
    public final Object invoke(Object obj) {
        jalderel.feedback.style.FeedbackTextStyleFactory textView = (jalderel.feedback.style.FeedbackTextStyleFactory) obj;
        if (textView != null) {
            textView.attr(new CouponCountText(this));
            return Unit.INSTANCE;
        }
        // A null node never returns normally: the check on the empty literal passes, and throw
        // null then raises a NullPointerException.
        Intrinsics.checkNotNull("");
        throw null;
    }
}
