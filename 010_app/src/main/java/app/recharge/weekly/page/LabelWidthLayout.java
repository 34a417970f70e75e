/*
 * Attribute block for ListingLayout's container. Its top margin is computed per page by
 * SelmeVioPage.getLockStatusOffset, not fixed like FontSizeStyle's 50.5.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.view.ContainerAttr;

public final class LabelWidthLayout extends Lambda implements Function1 {
    public LabelWidthLayout(ListingLayout listingLayout) {
        super(1);
        this.outer = listingLayout;
    }

    public final ListingLayout outer;

    @Override
    public Object invoke(Object o) {
        ContainerAttr containerAttr = (ContainerAttr) o;
        if (containerAttr != null) {
            // Five outer hops, through ListingLayout, RewardListLayout, SectionLayout and
            // ContentGroupBuilder, reach the object holding the owner.
            containerAttr.marginTop(SelmeVioPage.getLockStatusOffset(this.outer.outer.outer.outer.outer.owner));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
