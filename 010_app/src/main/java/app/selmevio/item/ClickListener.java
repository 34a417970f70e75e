package app.selmevio.item;

import app.weekly.model.WeeklyTaskItem;

/**
 * Forwards a click to onItemClick with the task id. A missing model, task item or id becomes "",
 * so all such clicks share one debounce key.
 */
public final class ClickListener extends h.p.c.i implements h.p.b.b {
    public final ContainerStyle parent;

    public ClickListener(ContainerStyle containerStyle) {
        super(1);
        this.parent = containerStyle;
    }

    @Override
    public Object a(Object o) {
        SelmeVioItemPage selmeVioItemPage = this.parent.parent.page;
        SelmeVioModel model = SelmeVioItemPage.getModel(selmeVioItemPage);
        String str = null;
        WeeklyTaskItem taskItem = model != null ? model.getTaskItem() : null;
        if (taskItem != null) {
            str = taskItem.getId();
        }
        if (str == null) {
            str = "";
        }
        selmeVioItemPage.onItemClick(str);
        return h.m.a;
    }
}
