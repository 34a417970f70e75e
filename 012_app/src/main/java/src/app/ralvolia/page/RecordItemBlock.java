/*
 * Binds one GiftCount record to its row view. invoke gives the receiver a PictureStyle built on
 * this block, and that style later reads item, and reaches the page's picture version through
 * renderer, so both fields must be set when the block is made.
 */
package app.ralvolia.page;

import app.mitatia.model3.GiftCount;
import app.redpacket.ui.detail.RedPacketPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordItemBlock extends Lambda implements Function1 {
    public final GiftCount item;
    public final RecordItemRenderer renderer;

    public RecordItemBlock(RecordItemRenderer renderer, GiftCount item) {
        super(1);
        this.renderer = renderer;
        this.item = item;
    }

    @Override
    public Object invoke(Object receiver) {
        RedPacketPage receiver2 = (RedPacketPage) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.updateAnimation(new PictureStyle(this));
        return Unit.INSTANCE;
    }
}
