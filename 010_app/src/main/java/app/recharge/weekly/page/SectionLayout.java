/*
 * Builds the outer section container under ContentGroupBuilder: the shared StyleConfigurer sets
 * its attributes, IndexPageSetup reports the index position and adds a click listener, and a
 * RewardListLayout child builds the rest of the content.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.ViewDsl;
import uikit.view.ContainerView;

public final class SectionLayout extends Lambda implements Function1 {
    public SectionLayout(ContentGroupBuilder rechargeScreenSection) {
        super(1);
        this.outer = rechargeScreenSection;
    }

    public final ContentGroupBuilder outer;

    @Override
    public Object invoke(Object o) {
        ContainerView containerView = (ContainerView) o;
        if (containerView != null) {
            containerView.attr(StyleConfigurer.INSTANCE);
            containerView.event(IndexPageSetup.INSTANCE);
            // RewardListLayout gets this instance so that its descendants can climb through here
            // to ContentGroupBuilder.
            ViewDsl.view(containerView, new RewardListLayout(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
