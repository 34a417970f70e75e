package app.selmevio.item;

import app.weekly.model.WeeklyTaskItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once per list element, creating a new SelmeVioItemPage and binding that element's
 * task to it.
 */
public final class ItemRenderer extends Lambda implements Function2 {
    public final SelmeVioListPage.BodyBuilder parent;

    public ItemRenderer(SelmeVioListPage.BodyBuilder bodyBuilder) {
        super(2);
        this.parent = bodyBuilder;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        g.b.a.a.a.y container = (g.b.a.a.c.g_2) o;
        WeeklyTaskItem weeklyTaskItem = (WeeklyTaskItem) o1;
        ItemBinder itemBinder = new ItemBinder(this, weeklyTaskItem);
        container.a(new SelmeVioItemPage(), itemBinder);
        return Unit.INSTANCE;
    }
}
