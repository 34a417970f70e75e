package app.recharge.week.item;

import app.mitatia.model3.ReportHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DescriptionText extends Lambda implements Function1 {
    public final DescriptionConfig outer;

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.n.f text = (c.b.a.a.n.f) receiver;
        text.i();
        text.a(5.5F, 5.5F, 5.5F, 5.5F);
        // Same name source and empty fallback as ItemNameText, but with the four 5.5 values the
        // label texts use.
        WeekRechargeAttr attr = WeekRechargeItemView.attrOf(outer.outer.outer.itemView);
        ReportHelper item;
        String name;
        // Falls back to an empty name when the attributes, the item or its name are missing.
        if (attr == null || (item = attr.getReportData()) == null || (name = item.getName()) == null) {
            name = "";
        }
        c.b.a.a.a.i.a(text, name, false, 2, null);
        return Unit.INSTANCE;
    }

    public DescriptionText(DescriptionConfig config) {
        super(1);
        outer = config;
    }
}
