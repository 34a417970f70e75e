/*
 * Fills the model of the first list: task list 1 and the lock count from the page's recharge info,
 * activity id 1 from the page, and weekly type 4. No pf value is set here, unlike in
 * ContentBindingLayout.
 */
package app.recharge.weekly.page;

import app.weekly.model.WeeklyActivityData;
import app.selmevio.item.SelmeVioModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModelBindingLayout extends Lambda implements Function1 {
    public ModelBindingLayout(BindingContainerLayout bindingContainerLayout) {
        super(1);
        this.outer = bindingContainerLayout;
    }

    public final BindingContainerLayout outer;

    @Override
    public Object invoke(Object o) {
        SelmeVioModel selmeVioModel = (SelmeVioModel) o;
        if (selmeVioModel != null) {
            // Six outer hops, from BindingContainerLayout through PrimaryListLayout,
            // RewardListLayout, SectionLayout and ContentGroupBuilder, lead to the object whose
            // owner is the page.
            WeeklyActivityData activityData = SelmeVioPage.getRechargeInfo(this.outer.outer.outer.outer.outer.outer.owner);
            selmeVioModel.setTaskList(activityData.getTaskList1());
            selmeVioModel.lockNum = this.outer.outer.outer.outer.outer.outer.owner.getRechargeInfo().getLockNum();
            selmeVioModel.setActivityId(this.outer.outer.outer.outer.outer.outer.owner.activityId1);
            selmeVioModel.setWeeklyType(4);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
