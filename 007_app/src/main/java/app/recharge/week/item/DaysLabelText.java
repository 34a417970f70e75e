package app.recharge.week.item;

import app.mitatia.model3.ReportHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DaysLabelText extends Lambda implements Function1 {
    public final DaysLabelConfig outer;

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.n.a0 label = (c.b.a.a.n.a0) receiver;
        label.g(8.5F);
        label.c(10.5F);
        label.k(10.0F);
        // Result is a fixed character, the day count, then a second fixed character. For 3 days:
        // prefix, "3", suffix.
        StringBuilder builder = new StringBuilder().append('\u7b2c');
        WeekRechargeAttr attr = WeekRechargeItemView.attrOf(outer.outer.outer.itemView);
        ReportHelper item;
        Integer days;
        if (attr != null && (item = attr.getReportData()) != null) {
            days = item.days;
        } else {
            days = null;
        }
        // intValue() needs a non-null count, so the attributes and report data must be present.
        label.c(builder.append(days.intValue()).append('\u5929').toString());
        label.b(new c.b.a.a.a.j(4281876584L));
        return Unit.INSTANCE;
    }

    public DaysLabelText(DaysLabelConfig config) {
        super(1);
        outer = config;
    }
}
