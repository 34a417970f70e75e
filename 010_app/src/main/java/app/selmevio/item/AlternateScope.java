package app.selmevio.item;

import app.ui.style.TextStyleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The item's views for weekly type 2, in the same order as ItemScope's: the reward image in its
 * second style, the day title, the gift and, when the status is 2, the "Received2" mark.
 */
public final class AlternateScope extends Lambda implements Function1 {
    public final SelmeVioItemPage.BodyBuilder outer;

    public AlternateScope(SelmeVioItemPage.BodyBuilder bodyBuilder) {
        super(1);
        this.outer = bodyBuilder;
    }

    @Override
    public Object invoke(Object receiver) {
        g.b.a.a.a.y container = (g.b.a.a.a.y) receiver;
        g.b.a.a.a.i.a(container, new AmountLabelConfig(this));
        container.a(new TextStyleFactory(), new DaysLabelConfig(this));
        g.b.a.a.a.i.a(container, new DescriptionConfig(this));
        g.b.a.a.a.i.b(container, new IsActiveCheck(this), new GiftHolder(this));
        return Unit.INSTANCE;
    }
}
