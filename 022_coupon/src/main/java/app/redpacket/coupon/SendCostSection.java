package app.redpacket.coupon;

import kotlin.Unit;
import d.p.b.l;
import kotlin.jvm.internal.Intrinsics;
import d.p.c.h;

public final class SendCostSection extends h implements l {
    public static final SendCostSection instance = new SendCostSection();

    public SendCostSection() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        jalderel.feedback.style.FeedbackTextStyleFactory textView = (jalderel.feedback.style.FeedbackTextStyleFactory) obj;
        if (textView != null) {
            textView.attr(SendCostStyle.instance);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNull("");
        throw null;
    }
}
