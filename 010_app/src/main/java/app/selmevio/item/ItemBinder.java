package app.selmevio.item;

import app.weekly.model.WeeklyTaskItem;

/**
 * Carries one task from the list and attaches ModelBinder to the item page it receives.
 */
public final class ItemBinder extends h.p.c.i implements h.p.b.b {
    public final WeeklyTaskItem item;
    public final ItemRenderer parent;

    public ItemBinder(ItemRenderer itemRenderer, WeeklyTaskItem weeklyTaskItem) {
        super(1);
        this.parent = itemRenderer;
        this.item = weeklyTaskItem;
    }

    @Override
    public Object a(Object o) {
        g.b.a.a.a.o view = (SelmeVioItemPage) o;
        view.b(new ModelBinder(this));
        return h.m.a;
    }
}
