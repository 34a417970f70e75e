package app.recharge.weekly.page;

import app.selmevio.item.SelmeVioModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds the extra reward grid; unlike ModelBindingLayout it reads getExtraRewardList(), uses
 * extraItemHandler and also sets the extra config.
 */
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
            selmeVioModel.setItems(SelmeVioPage.getActivityData(this.outer.outer.outer.outer.outer.outer.owner).getExtraRewardList());
            // The lock count is read per application, from the same user state as the primary
            // grid.
            selmeVioModel.lockNum = this.outer.outer.outer.outer.outer.outer.owner.getUserState().getLockNum();
            selmeVioModel.setItemHandler(this.outer.outer.outer.outer.outer.outer.owner.extraItemHandler);
            selmeVioModel.setExtraConfig(this.outer.outer.outer.outer.outer.outer.owner.getExtraConfig());
            // Four columns, matching the primary grid.
            selmeVioModel.setColumnCount(4);
            return Unit.INSTANCE;
        }
        Intrinsics.throwParameterIsNullException("receiver$0");
        throw null;
    }
}
