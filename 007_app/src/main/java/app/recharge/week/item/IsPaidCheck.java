/*
 * Yields true when the payment order status in the attributes of the item's view equals 2, and
 * false for any other status.
 */
package app.recharge.week.item;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Condition: true when the pay order status is 2.
 */
public final class IsPaidCheck extends Lambda<Object> implements Function0<Object> {
    /**
     * Item whose itemView holds the attributes to test; set once by the constructor.
     */
    public final WeekRechargeItemView.WeekRechargeItem outer;

    @Override
    public final Object invoke() {
        return WeekRechargeItemView.attrOf(outer.itemView).getPayOrderStatus() == 2;
    }

    public IsPaidCheck(WeekRechargeItemView.WeekRechargeItem item) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        outer = item;
    }
}
