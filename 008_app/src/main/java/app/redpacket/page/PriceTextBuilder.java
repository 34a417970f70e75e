/*
 * Links AmountBuilder to the price text. Given a FeedbackTextStyleFactory, it registers
 * AvatarPageItem, which walks back through this object to the shared page reference and reads the
 * gift price.
 */
package app.redpacket.page;

import jalderel.feedback.style.FeedbackTextStyleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PriceTextBuilder extends Lambda implements Function1 {
    public final AmountBuilder owner;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.a.o boldTextStyleFactory = (FeedbackTextStyleFactory) obj;
        boldTextStyleFactory.b(new AvatarPageItem(this));
        return Unit.INSTANCE;
    }

    public PriceTextBuilder(AmountBuilder amountBuilder) {
        super(1);
        this.owner = amountBuilder;
    }
}
