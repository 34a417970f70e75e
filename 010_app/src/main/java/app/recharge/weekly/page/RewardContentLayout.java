/*
 * Builds an image in the reward list whose attributes come from TextViewBuilder and whose click is
 * set up by RewardCloseHandler. Both receive this instance so they can walk back to
 * RewardListLayout.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.view.ImageView;

public final class RewardContentLayout extends Lambda implements Function1 {
    public RewardContentLayout(RewardListLayout rewardListLayout) {
        super(1);
        this.outer = rewardListLayout;
    }

    public final RewardListLayout outer;

    @Override
    public Object invoke(Object o) {
        ImageView imageView = (ImageView) o;
        if (imageView != null) {
            imageView.attr(new TextViewBuilder(this));
            // As in the other image builders here, attr is applied before event.
            imageView.event(new RewardCloseHandler(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
