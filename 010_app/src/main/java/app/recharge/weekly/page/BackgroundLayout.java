/*
 * Configures the attributes of the reward list container: a 640 by 360 size, children stacked in a
 * column, and a background image whose URL SelmeVioPage.getPicUrl looks up under the key
 * "Background" for the page owner.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.layout.FlexDirection;
import uikit.view.ContainerAttr;

public final class BackgroundLayout extends Lambda implements Function1 {
    public BackgroundLayout(RewardListLayout rewardListLayout) {
        super(1);
        this.outer = rewardListLayout;
    }

    public final RewardListLayout outer;

    @Override
    public Object invoke(Object o) {
        ContainerAttr containerAttr = (ContainerAttr) o;
        if (containerAttr != null) {
            containerAttr.size(640.0f, 360.0f);
            containerAttr.flexDirection(FlexDirection.COLUMN);
            ContainerAttr.backgroundImage$default(containerAttr, SelmeVioPage.getPicUrl(this.outer.outer.outer.outer.owner, "Background"), null, 2);
            return Unit.INSTANCE;
        }
        // A null receiver fails here: checkNotNullParameter throws, so the throw null after it is
        // not reached.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
