package app.redpacket.coupon;

import kotlin.Unit;
import d.p.b.l;
import kotlin.jvm.internal.Intrinsics;
import d.p.c.h;

public final class CouponCountSection extends h implements l {
    public final CouponPanel $panel;

    public CouponCountSection(CouponPanel couponPanel) {
        super(1);
        this.$panel = couponPanel;
    }

    @Override
    public final Object a(Object obj) {
        jalderel.feedback.style.FeedbackTextStyleFactory textView = (jalderel.feedback.style.FeedbackTextStyleFactory) obj;
        if (textView != null) {
            textView.attr(new CouponCountText(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNull("");
        throw null;
    }
}
