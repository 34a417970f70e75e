package app.recharge.week.item;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Condition: true when the status of the shown item is 2.
 */
public final class IsActiveCheck extends Lambda<Object> implements Function0<Object> {
    public final GiftInfo2 outer;

    @Override
    public final Object invoke() {
        // Same test as IsStatusTwo, reached through GiftInfo2. The attributes and report data must
        // be non-null.
        return WeekRechargeItemView.attrOf(outer.outer.itemView).getReportData().getStatus() == 2;
    }

    public IsActiveCheck(GiftInfo2 info) {
        super(0);
        outer = info;
    }
}
