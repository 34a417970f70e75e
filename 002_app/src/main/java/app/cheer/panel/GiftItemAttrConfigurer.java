/*
 * Fills a GiftModel for one gift item. Its gift info and index come from the data of the enclosing
 * CheerGiftListView, reached through eight parent hops, and its show state comes from a builder
 * four hops up.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GiftItemAttrConfigurer extends Lambda implements Function1 {
    public final GiftItemBuilder parent;

    @Override
    public Object invoke(Object obj) {
        GiftModel model = (GiftModel) obj;
        Intrinsics.c(model, "$receiver");
        // Gift info and index are read from the same list data in two separate lookups.
        model.setGiftInfo(CheerGiftListView.attrOf(parent.parent.parent.parent.parent.parent.parent.parent.owner).giftInfo());
        model.setShowState(parent.parent.parent.parent.showState);
        model.setIndex(CheerGiftListView.attrOf(parent.parent.parent.parent.parent.parent.parent.parent.owner).index);
        return Unit.INSTANCE;
    }

    public GiftItemAttrConfigurer(GiftItemBuilder parent) {
        super(1);
        this.parent = parent;
    }
}
