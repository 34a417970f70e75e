package app.redpacket.coupon;

import kotlin.Unit;
import d.p.b.l;
import kotlin.jvm.internal.Intrinsics;
import d.p.c.h;

public final class RetryHintSection extends h implements l {
    public static final RetryHintSection instance = new RetryHintSection();

    public RetryHintSection() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        jalderel.feedback.style.FeedbackTextStyleFactory textView = (jalderel.feedback.style.FeedbackTextStyleFactory) obj;
        if (textView != null) {
            textView.attr(RetryHintStyle.instance);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNull("");
        throw null;
    }
}
