/*
 * Text block in the price row that applies PriceTextStyle to itself. It passes this builder so the
 * style can reach RedPacketListProvider and, through it, the page holding the red packet data.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import jalderel.feedback.style.FeedbackTextStyleFactory;

public final class PriceTextBuilder extends Lambda implements Function1 {

    public final RedPacketListProvider parent;

    public PriceTextBuilder(RedPacketListProvider redPacketListProvider) {
        super(1);
        this.parent = redPacketListProvider;
    }

    @Override
    public Object invoke(Object receiver) {
        FeedbackTextStyleFactory content = (FeedbackTextStyleFactory) receiver;
        Intrinsics.checkNotNullParameter(content, "$receiver");
        content.attr(new PriceTextStyle(this));
        return Unit.INSTANCE;
    }
}
