/*
 * Builds the price row. It applies HeaderRowStyle and then adds, in this order, the fixed tip
 * text, the coupon icon and the price text. The icon and price builders receive this provider so
 * they can follow page back to the confirm page.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.jalderel.render.ui.BlockConfig;
import app.util3.CommonUtilsKt;

public final class RedPacketListProvider extends Lambda implements Function1 {
    public final ConfirmContentBuilder page;

    public RedPacketListProvider(ConfirmContentBuilder page) {
        super(1);
        this.page = page;
    }

    @Override
    public Object invoke(Object receiver) {
        BlockConfig content = (BlockConfig) receiver;
        Intrinsics.checkNotNullParameter(content, "$receiver");
        content.attr(HeaderRowStyle.INSTANCE);
        CommonUtilsKt.text(content, TipTextRow.INSTANCE);
        CommonUtilsKt.image(content, new CouponIconSection(this));
        CommonUtilsKt.text(content, new PriceTextBuilder(this));
        return Unit.INSTANCE;
    }
}
