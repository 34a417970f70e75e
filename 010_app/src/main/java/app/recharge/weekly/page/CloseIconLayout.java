/*
 * Styles the close icon of the reward list: absolutely placed 13 from the top and 22 from the
 * right, 35 by 35. It first gets a bundled asset as src and then the remote "Close" picture URL.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.ViewDsl;
import uikit.base.image.ImageUri;
import uikit.pager.Pager;
import uikit.view.ImageAttr;

public final class CloseIconLayout extends Lambda implements Function1 {
    public CloseIconLayout(CloseImageLayout closeImageLayout) {
        super(1);
        this.outer = closeImageLayout;
    }

    public final CloseImageLayout outer;

    @Override
    public Object invoke(Object o) {
        ImageAttr imageAttr = (ImageAttr) o;
        if (imageAttr != null) {
            imageAttr.positionAbsolute();
            imageAttr.top(13.0f);
            imageAttr.right(22.0f);
            imageAttr.size(35.0f, 35.0f);
            // The asset tmes_close_weekly.png is resolved against the pager's assetRoot to build
            // the src URL.
            imageAttr.src(ImageUri.Companion.asset("tmes_close_weekly.png").toUrl(((Pager) imageAttr.getPager()).assetRoot));
            // Five outer hops, from CloseImageLayout through RewardListLayout, SectionLayout and
            // ContentGroupBuilder, lead to the object holding the owner.
            ViewDsl.imageUrl$default(imageAttr, SelmeVioPage.getPicUrl(this.outer.outer.outer.outer.outer.owner, "Close"), false, 2, null);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
