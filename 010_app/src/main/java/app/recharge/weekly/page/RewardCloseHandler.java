/*
 * Event block for the image made by RewardContentLayout. It registers a PreviewClickHandler as the
 * click listener and passes itself as that handler's outer.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.view.ImageEvent;

public final class RewardCloseHandler extends Lambda implements Function1 {
    public RewardCloseHandler(RewardContentLayout rewardContentLayout) {
        super(1);
        this.outer = rewardContentLayout;
    }

    public final RewardContentLayout outer;

    @Override
    public Object invoke(Object o) {
        ImageEvent imageEvent = (ImageEvent) o;
        if (imageEvent != null) {
            // A new handler is created each time this block runs.
            imageEvent.click(new PreviewClickHandler(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
