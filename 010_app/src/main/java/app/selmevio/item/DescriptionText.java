package app.selmevio.item;

import app.weekly.model.WeeklyTaskItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DescriptionText extends Lambda implements Function1 {
    public final DescriptionConfig outer;

    @Override
    public Object invoke(Object receiver) {
        g.b.a.a.n.g_2 text = (g.b.a.a.n.g_2) receiver;
        text.i();
        text.a(5.5F, 5.5F, 5.5F, 5.5F);
        // Same gift source and empty fallback as LabelStyle, but with the four 5.5 values the
        // label texts use.
        SelmeVioModel attr = SelmeVioItemPage.getModel(outer.outer.outer.page);
        WeeklyTaskItem item;
        String name;
        // Falls back to an empty name when the attributes, the item or its name are missing.
        if (attr == null || (item = attr.getTaskItem()) == null || (name = (String) item.giftUrl.getValue(item, WeeklyTaskItem.propertyRefs[1])) == null) {
            name = "";
        }
        g.b.a.a.a.i.a(text, name, false, 2, null);
        return Unit.INSTANCE;
    }

    public DescriptionText(DescriptionConfig config) {
        super(1);
        outer = config;
    }
}
