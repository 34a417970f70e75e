/*
 * Renders the price text of the price row with a 14 font size, a 3.5 top margin and a fixed ARGB
 * color. The text is the item's hong bao price followed by a fixed suffix.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.jalderel.render.ui.RichTextView;
import app.redpacket.bean.RedPacketItem;
import app.util3.ColorValue;

public final class PriceTextStyle extends Lambda implements Function1 {
    public final PriceTextBuilder parent;


    public PriceTextStyle(PriceTextBuilder priceTextBuilder) {
        super(1);
        this.parent = priceTextBuilder;
    }

    @Override
    public Object invoke(Object receiver) {
        RichTextView content = (RichTextView) receiver;
        Intrinsics.checkNotNullParameter(content, "$receiver");
        content.fontSize(14.0f);
        // The item is read when this style runs, so the text shows whatever G stored. For example,
        // if getHongBaoPrice returns 520, the text becomes "520 送出".
        RedPacketConfirmPage page = parent.parent.page.rowBuilder.pageBuilder.page;
        RedPacketItem redPacketItem = page != null ? RedPacketConfirmPage.getRedPacketItemOf(page) : null;
        content.text(new StringBuilder().append(redPacketItem.getHongBaoPrice()).append(" 送出").toString());
        content.marginTop(3.5f);
        content.color(new ColorValue(0xFFD10E2FL));
        return Unit.INSTANCE;
    }
}
