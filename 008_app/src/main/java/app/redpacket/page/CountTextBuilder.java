/*
 * Links CouponColumnContent to the purchase count text. Given a FeedbackTextStyleFactory, it
 * registers CallbackInvoker, which reads buyNum through this object's parent chain back to the
 * shared page reference.
 */
package app.redpacket.page;

import jalderel.feedback.style.FeedbackTextStyleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountTextBuilder extends Lambda implements Function1 {
    public final CouponColumnContent parent;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.a.o boldTextStyleFactory = (FeedbackTextStyleFactory) obj;
        boldTextStyleFactory.b(new CallbackInvoker(this));
        return Unit.INSTANCE;
    }

    public CountTextBuilder(CouponColumnContent couponColumnContent) {
        super(1);
        this.parent = couponColumnContent;
    }
}
