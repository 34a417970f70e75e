/*
 * Sets the text's size and spacing values, then shows the name from the item's report data, or an
 * empty string when it can't be found.
 */
package app.recharge.week.item;

import app.mitatia.model3.ReportHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemNameText extends Lambda implements Function1 {
    public final ItemNameConfig outer;

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.n.f text = (c.b.a.a.n.f) receiver;
        text.g(2.5F);
        text.a(61.0F, 61.5F);
        // The chain runs ItemNameConfig, ItemContentBuilder, the item, then its itemView, whose
        // attributes hold the report data.
        WeekRechargeAttr attr = WeekRechargeItemView.attrOf(outer.outer.outer.itemView);
        ReportHelper item;
        String name;
        // Falls back to an empty name when the attributes, the item or its name are missing.
        if (attr == null || (item = attr.getReportData()) == null || (name = item.getName()) == null) {
            name = "";
        }
        // The name here is never null, since the check above replaces every missing step with an
        // empty string.
        c.b.a.a.a.i.a(text, name, false, 2, null);
        return Unit.INSTANCE;
    }

    public ItemNameText(ItemNameConfig config) {
        super(1);
        outer = config;
    }
}
