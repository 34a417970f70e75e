/*
 * Yields true when the report data of the item behind the builder has status 2; the builder is the
 * link back to that item.
 */
package app.recharge.week.item;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Condition: true when the status of the shown item is 2.
 */
public final class IsStatusTwo extends Lambda<Object> implements Function0<Object> {
    public final ItemContentBuilder outer;

    @Override
    public final Object invoke() {
        // Goes from the builder to its outer item, then to that item's itemView to read the
        // attributes.
        return WeekRechargeItemView.attrOf(outer.outer.itemView).getReportData().getStatus() == 2;
    }

    public IsStatusTwo(ItemContentBuilder builder) {
        super(0);
        outer = builder;
    }
}
