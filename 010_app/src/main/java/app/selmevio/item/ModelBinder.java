/*
 * Fills a newly created item model. The list element's task goes into the delegated taskItem
 * property, and lockNum, activityId, pf and weeklyType are copied from the list page's model, so
 * each item can read them from its own model.
 */
package app.selmevio.item;

import app.weekly.model.WeeklyTaskItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModelBinder extends Lambda implements Function1 {
    public final ItemBinder parent;

    public ModelBinder(ItemBinder itemBinder) {
        super(1);
        this.parent = itemBinder;
    }

    @Override
    public Object invoke(Object o) {
        SelmeVioModel selmeVioModel = (SelmeVioModel) o;
        WeeklyTaskItem item = this.parent.item;
        selmeVioModel.taskItem.setValue(selmeVioModel, SelmeVioModel.properties[1], item);
        // Reaches the list page by going up through ItemBinder, ItemRenderer and the list
        // BodyBuilder.
        selmeVioModel.lockNum = SelmeVioListPage.getModel(this.parent.parent.parent.page).getLockNum();
        selmeVioModel.setActivityId(SelmeVioListPage.getModel(this.parent.parent.parent.page).getActivityId());
        selmeVioModel.setPf(SelmeVioListPage.getModel(this.parent.parent.parent.page).getPf());
        selmeVioModel.setWeeklyType(SelmeVioListPage.getModel(this.parent.parent.parent.page).getWeeklyType());
        return Unit.INSTANCE;
    }
}
