/*
 * Fills the model of the second list: task list 2 and the lock count from the page's recharge
 * info, activity id 2 and a pf value from the page, and weekly type 4. Unlike ModelBindingLayout,
 * this block also sets pf.
 */
package app.recharge.weekly.page;

import app.selmevio.item.SelmeVioModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentBindingLayout extends Lambda implements Function1 {
    public ContentBindingLayout(DataBindingLayout dataBindingLayout) {
        super(1);
        this.outer = dataBindingLayout;
    }

    public final DataBindingLayout outer;

    @Override
    public Object invoke(Object o) {
        SelmeVioModel selmeVioModel = (SelmeVioModel) o;
        if (selmeVioModel != null) {
            // Six outer hops, from DataBindingLayout through ListingLayout, RewardListLayout,
            // SectionLayout and ContentGroupBuilder, lead to the object whose owner is the page.
            selmeVioModel.setTaskList(SelmeVioPage.getRechargeInfo(this.outer.outer.outer.outer.outer.outer.owner).getTaskList2());
            selmeVioModel.lockNum = this.outer.outer.outer.outer.outer.outer.owner.getRechargeInfo().getLockNum();
            selmeVioModel.setActivityId(this.outer.outer.outer.outer.outer.outer.owner.activityId2);
            selmeVioModel.setPf(this.outer.outer.outer.outer.outer.outer.owner.buildPfValue());
            selmeVioModel.setWeeklyType(4);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
