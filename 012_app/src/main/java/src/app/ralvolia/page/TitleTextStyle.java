/*
 * Styles a RichTextView as the title at font size 8, sets useDpFontSizeDim from toInt(true), then
 * shows the gift name. The name comes from the page's GiftItem, which G fills only for status 1.
 */
package app.ralvolia.page;

import app.redpacket.bean.GiftItem;
import app.jalderel.render.ui.RichTextView;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleTextStyle extends Lambda implements Function1 {
    public final TitleBlock titleBlock;

    public TitleTextStyle(TitleBlock titleBlock) {
        super(1);
        this.titleBlock = titleBlock;
    }

    @Override
    public Object invoke(Object receiver) {
        RichTextView receiver2 = (RichTextView) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.setProp("useDpFontSizeDim", Integer.valueOf(CommonUtilsKt.toInt(true)));
        receiver2.marginTop(0.5f);
        receiver2.fontSize(8.0f);

        String name;
        GiftItem giftInfo;
        RedPacketPage page = titleBlock.contentBuilder.pageScope.root.body.page;
        // A null page, GiftItem or giftName each falls back to an empty title instead of failing,
        // so the text view always receives a string.
        if (page == null || (giftInfo = RedPacketPage.getGiftInfo(page)) == null || (name = giftInfo.giftName) == null) {
            name = "";
        }
        receiver2.text(name);
        return Unit.INSTANCE;
    }
}
