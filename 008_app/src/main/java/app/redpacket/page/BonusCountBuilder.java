/*
 * Links CouponSection to the bonus count text. Given a FeedbackTextStyleFactory, it registers
 * BonusCountText, which walks parent links back through this object to read extraNum from the page
 * state.
 */
package app.redpacket.page;

import jalderel.feedback.style.FeedbackTextStyleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BonusCountBuilder extends Lambda implements Function1 {
    public final CouponSection parent;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.a.o boldTextStyleFactory = (FeedbackTextStyleFactory) obj;
        boldTextStyleFactory.b(new BonusCountText(this));
        return Unit.INSTANCE;
    }

    public BonusCountBuilder(CouponSection couponSection) {
        super(1);
        this.parent = couponSection;
    }
}
