/*
 * Text block that applies TipTextStyle. RedPacketListProvider adds it first in the price row,
 * ahead of the coupon icon and the price. It keeps no state, hence the shared INSTANCE.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import jalderel.feedback.style.FeedbackTextStyleFactory;

public final class TipTextRow extends Lambda implements Function1 {
    public static final TipTextRow INSTANCE = new TipTextRow();

    public TipTextRow() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        FeedbackTextStyleFactory content = (FeedbackTextStyleFactory) receiver;
        Intrinsics.checkNotNullParameter(content, "$receiver");
        content.attr(TipTextStyle.INSTANCE);
        return Unit.INSTANCE;
    }
}
