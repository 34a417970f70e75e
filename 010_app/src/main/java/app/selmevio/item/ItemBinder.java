/*
 * Created by ItemRenderer for each element of the task list. When applied to the new item page, it
 * registers a ModelBinder that copies this task and the list page's shared values into the item's
 * model.
 */
package app.selmevio.item;

import app.weekly.model.WeeklyTaskItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemBinder extends Lambda implements Function1 {
    public final WeeklyTaskItem item;
    public final ItemRenderer parent;

    public ItemBinder(ItemRenderer itemRenderer, WeeklyTaskItem weeklyTaskItem) {
        super(1);
        this.parent = itemRenderer;
        this.item = weeklyTaskItem;
    }

    @Override
    public Object invoke(Object o) {
        g.b.a.a.a.o view = (SelmeVioItemPage) o;
        view.b(new ModelBinder(this));
        return Unit.INSTANCE;
    }
}
