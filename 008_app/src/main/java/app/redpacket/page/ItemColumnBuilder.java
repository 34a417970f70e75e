/*
 * Lays out the item row. It applies ItemSpacingStyle, then adds the total value label, the coupon
 * icon group and the count text, in that order across the row.
 */
package app.redpacket.page;

import app.jalderel.render.ui.BlockConfig;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemColumnBuilder extends Lambda implements Function1 {
    public final RootColumnBuilder owner;

    public ItemColumnBuilder(RootColumnBuilder rootColumnBuilder) {
        super(1);
        this.owner = rootColumnBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BlockConfig) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(BlockConfig blockConfig) {
        blockConfig.setContent(ItemSpacingStyle.INSTANCE);
        CommonUtilsKt.buildSimpleText(blockConfig, TotalValueBuilder.INSTANCE);
        // The icon and count children get this builder as owner because they read the captured
        // item; the label needs no state.
        CommonUtilsKt.buildGroup(blockConfig, new IconBuilder(this));
        CommonUtilsKt.buildSimpleText(blockConfig, new CountBuilder(this));
    }
}
