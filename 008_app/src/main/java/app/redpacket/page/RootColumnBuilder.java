/*
 * Builds the root block. It applies CountSpacingStyle, then adds the coupon block and the item row
 * as containers, in that order. Its owner must stay the ScreenOwner, since child builders walk
 * owner fields through it to reach the captured item.
 */
package app.redpacket.page;

import app.jalderel.render.ui.BlockConfig;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RootColumnBuilder extends Lambda implements Function1 {
    public final ScreenOwner owner;

    public RootColumnBuilder(ScreenOwner screenOwner) {
        super(1);
        this.owner = screenOwner;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BlockConfig) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(BlockConfig blockConfig) {
        blockConfig.setContent(CountSpacingStyle.INSTANCE);
        CommonUtilsKt.buildContainer(blockConfig, new CouponBlockBuilder(this));
        CommonUtilsKt.buildContainer(blockConfig, new ItemColumnBuilder(this));
    }
}
