package app.recharge.week.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the item content: header, title, name and, when the status is 2, the received section.
 */
public final class ItemContentBuilder extends Lambda implements Function1 {
    public final WeekRechargeItemView.WeekRechargeItem outer;

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.c.c_2 container = (c.b.a.a.c.c_2) receiver;
        // Keep this call order: header, title, name, then the status-dependent section, as the
        // class comment describes.
        c.b.a.a.a.i.a(container, new ItemHeaderConfig(this));
        c.b.a.a.a.i.b(container, new ItemTitleConfig(this));
        c.b.a.a.a.i.a(container, new ItemNameConfig(this));
        // The condition is passed as a function, so the status is read whenever it is invoked, not
        // here.
        c.b.a.a.a.i.b(container, new IsStatusTwo(this), new ReceivedSection(this));
        return Unit.INSTANCE;
    }

    public ItemContentBuilder(WeekRechargeItemView.WeekRechargeItem item) {
        super(1);
        outer = item;
    }
}
