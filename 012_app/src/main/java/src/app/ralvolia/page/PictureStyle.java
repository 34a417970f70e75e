package app.ralvolia.page;

import app.redpacket.ui.detail.RedPacketState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Styles the view of one record row (20 high, as wide as its row) and hands it that row's
 * RecordItem.
 */
public final class PictureStyle extends Lambda implements Function1 {
    public final RecordItemBlock itemBlock;

    public PictureStyle(RecordItemBlock itemBlock) {
        super(1);
        this.itemBlock = itemBlock;
    }

    @Override
    public Object invoke(Object receiver) {
        RedPacketState receiver2 = (RedPacketState) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.marginTop(2.0f);
        receiver2.height(20.0f);
        // The picVersion comes from the "picVer" page param and is "" when that param is absent.
        receiver2.setPicVer(itemBlock.renderer.listBuilder.contentBuilder.pageScope.root.body.page.picVersion);
        receiver2.setRecordItem(itemBlock.item);
        return Unit.INSTANCE;
    }
}
