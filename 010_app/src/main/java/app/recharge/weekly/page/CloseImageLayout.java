/*
 * Builds the close image of the reward list: CloseIconLayout sets its position and pictures, and
 * the shared CloseOnClickSetup wires a click that reports the close and shuts the page.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.view.ImageView;

public final class CloseImageLayout extends Lambda implements Function1 {
    public CloseImageLayout(RewardListLayout rewardListLayout) {
        super(1);
        this.outer = rewardListLayout;
    }

    public final RewardListLayout outer;

    @Override
    public Object invoke(Object o) {
        ImageView imageView = (ImageView) o;
        if (imageView != null) {
            imageView.attr(new CloseIconLayout(this));
            // A singleton works here because the click handler takes its pager from the event
            // itself.
            imageView.event(CloseOnClickSetup.INSTANCE);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
