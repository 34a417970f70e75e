package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.view.ImageView;

/**
 * The one image in the second conditional block; RechargeButtonLayout styles it and its click goes
 * to invokeShowRechargeDialog through CloseButtonLayout.
 */
public final class RechargeContainerLayout extends Lambda implements Function1 {
    public RechargeContainerLayout(RechargeBlockLayout rechargeBlockLayout) {
        super(1);
        this.outer = rechargeBlockLayout;
    }

    public final RechargeBlockLayout outer;

    @Override
    public Object invoke(Object o) {
        ImageView imageView = (ImageView) o;
        if (imageView != null) {
            imageView.attr(new RechargeButtonLayout(this));
            imageView.event(new CloseButtonLayout(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
