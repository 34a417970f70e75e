/*
 * Styles an image absolutely placed 191 from the top and 37 from the right, 21 by 76, showing the
 * "RewardPreview2" picture. The owner passed to getPicUrl is five owner links above ViewBinder.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.ViewDsl;
import uikit.view.ImageAttr;

public final class RewardPreviewLayout extends Lambda implements Function1 {
    public RewardPreviewLayout(ViewBinder rewardPreviewContainer) {
        super(1);
        this.outer = rewardPreviewContainer;
    }

    public final ViewBinder outer;

    @Override
    public Object invoke(Object o) {
        ImageAttr imageAttr = (ImageAttr) o;
        if (imageAttr != null) {
            // Absolute placement keeps this tall, narrow image out of its parent's flex flow.
            imageAttr.positionAbsolute();
            imageAttr.top(191.0f);
            imageAttr.right(37.0f);
            imageAttr.size(21.0f, 76.0f);
            // Picture "RewardPreview2".
            ViewDsl.imageUrl$default(imageAttr, SelmeVioPage.getPicUrl(this.outer.owner.owner.owner.owner.owner, "RewardPreview2"), false, 2, null);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
