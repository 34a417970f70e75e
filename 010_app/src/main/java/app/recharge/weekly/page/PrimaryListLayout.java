/*
 * Builds the first list area of the reward list: the shared FontSizeStyle gives the container a
 * 50.5 top margin, and a list view inside it is bound by BindingContainerLayout to task list 1.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.ViewDsl;
import uikit.view.ContainerView;

public final class PrimaryListLayout extends Lambda implements Function1 {
    public PrimaryListLayout(RewardListLayout rewardListLayout) {
        super(1);
        this.outer = rewardListLayout;
    }

    public final RewardListLayout outer;

    @Override
    public Object invoke(Object o) {
        ContainerView containerView = (ContainerView) o;
        if (containerView != null) {
            containerView.attr(FontSizeStyle.INSTANCE);
            // BindingContainerLayout holds this instance so that its model binder can climb to the
            // page owner.
            ViewDsl.listView(containerView, new BindingContainerLayout(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
