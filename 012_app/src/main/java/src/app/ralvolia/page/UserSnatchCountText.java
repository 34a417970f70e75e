/*
 * Shows the gift price as plain text at font size 8 in a fixed colour. The price is read from the
 * page's GiftItem at the moment invoke runs.
 */
package app.ralvolia.page;

import app.redpacket.bean.GiftItem;
import app.jalderel.render.ui.RichTextView;
import app.util3.ColorValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSnatchCountText extends Lambda implements Function1 {
    public final UserSnatchCountBlock countBlock;

    public UserSnatchCountText(UserSnatchCountBlock countBlock) {
        super(1);
        this.countBlock = countBlock;
    }

    @Override
    public Object invoke(Object receiver) {
        RichTextView receiver2 = (RichTextView) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.fontSize(8.0f);
        GiftItem giftInfo;
        RedPacketPage page = countBlock.layoutBuilder.contentBuilder.pageScope.root.body.page;
        // A null page or GiftItem gives an empty string. Otherwise the int is converted directly
        // with no unit or formatting, so a price of 1200 shows as 1200 and a missing price as 0.
        receiver2.text((page == null || (giftInfo = RedPacketPage.getGiftInfo(page)) == null) ? "" : String.valueOf(giftInfo.price));
        receiver2.color(new ColorValue(4291890735L));
        return Unit.INSTANCE;
    }
}
