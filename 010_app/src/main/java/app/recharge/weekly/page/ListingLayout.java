/*
 * Builds the second list area of the reward list: LabelWidthLayout sets the container's top
 * margin, and a list view inside it is bound by DataBindingLayout to task list 2.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.ViewDsl;
import uikit.view.ContainerView;

public final class ListingLayout extends Lambda implements Function1 {
    public ListingLayout(RewardListLayout rewardListLayout) {
        super(1);
        this.outer = rewardListLayout;
    }

    public final RewardListLayout outer;

    @Override
    public Object invoke(Object o) {
        ContainerView containerView = (ContainerView) o;
        if (containerView != null) {
            // Attributes are set before the list view child is added.
            containerView.attr(new LabelWidthLayout(this));
            ViewDsl.listView(containerView, new DataBindingLayout(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
