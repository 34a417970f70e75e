/*
 * Receives a list container and one list entry, wraps the entry with this builder in an
 * ItemViewInit, and adds a new WeekRechargeItemView set up by it.
 */
package app.recharge.week.item;

import app.mitatia.model3.ReportHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Item creator of the list: adds one {@link WeekRechargeItemView} for each item.
 */
public final class WeekRechargeItemBuilder extends Lambda implements Function2 {
    public final WeekRechargeItemProvider.WeekRechargeBlock outer;

    @Override
    public Object invoke(Object receiver, Object itemData) {
        c.b.a.a.a.y container = (c.b.a.a.c.g) receiver;
        // Each entry of the list is a ReportHelper; another type would fail this cast.
        ReportHelper item = (ReportHelper) itemData;
        ItemViewInit init = new ItemViewInit(this, item);
        // A new view is made on every call, so each entry gets a view of its own.
        container.a(new WeekRechargeItemView(), init);
        return Unit.INSTANCE;
    }

    public WeekRechargeItemBuilder(WeekRechargeItemProvider.WeekRechargeBlock block) {
        super(2);
        outer = block;
    }
}
