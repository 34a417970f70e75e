/*
 * Click handler attached by ContainerStyle. It goes back through ContainerStyle and the item
 * BodyBuilder to the item page, reads the bound task's id and hands it to onItemClick.
 */
package app.selmevio.item;

import app.weekly.model.WeeklyTaskItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickListener extends Lambda implements Function1 {
    public final ContainerStyle parent;

    public ClickListener(ContainerStyle containerStyle) {
        super(1);
        this.parent = containerStyle;
    }

    @Override
    public Object invoke(Object o) {
        SelmeVioItemPage selmeVioItemPage = this.parent.parent.page;
        SelmeVioModel model = SelmeVioItemPage.getModel(selmeVioItemPage);
        String str = null;
        WeeklyTaskItem taskItem = model != null ? model.getTaskItem() : null;
        if (taskItem != null) {
            str = taskItem.getId();
        }
        // A missing model, task or id becomes an empty string, so onItemClick always receives a
        // non-null id for its repeat-click check.
        if (str == null) {
            str = "";
        }
        selmeVioItemPage.onItemClick(str);
        return Unit.INSTANCE;
    }
}
