/*
 * Builds the reward list container. BackgroundLayout sets its attributes; then come, in order, a
 * close image, a ScreenLayoutBuilder view, a block shown when condition 0 holds, a
 * RewardContentLayout image, the first and second list areas, and a recharge block shown when
 * condition 1 holds. Every child builder and condition gets this instance as its outer, so each
 * can climb through SectionLayout.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import unnamed.ConfigBlock;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.ViewDsl;
import uikit.view.ContainerView;

public final class RewardListLayout extends Lambda implements Function1 {
    public RewardListLayout(SectionLayout sectionLayout) {
        super(1);
        this.outer = sectionLayout;
    }

    public final SectionLayout outer;

    @Override
    public Object invoke(Object o) {
        ContainerView containerView = (ContainerView) o;
        if (containerView != null) {
            containerView.attr(new BackgroundLayout(this));
            ViewDsl.image(containerView, new CloseImageLayout(this));
            ViewDsl.view(containerView, new ScreenLayoutBuilder(this));
            // Each condition is selected by its id (0 or 1) and decides whether the block is shown
            ViewDsl.showIf(containerView, new ConfigBlock(0, this), new ViewBuilderLambda2(this));
            ViewDsl.image(containerView, new RewardContentLayout(this));
            ViewDsl.view(containerView, new PrimaryListLayout(this));
            ViewDsl.view(containerView, new ListingLayout(this));
            ViewDsl.showIf(containerView, new ConfigBlock(1, this), new RechargeBlockLayout(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
