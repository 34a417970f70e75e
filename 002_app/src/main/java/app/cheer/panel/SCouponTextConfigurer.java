/*
 * Sets up the confirm panel's price text. It passes 11 to l and a constant-built k object to a,
 * then sets a string made of the gift price followed by a fixed suffix.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SCouponTextConfigurer extends Lambda implements Function1 {
    public final SCouponTextBuilder parent;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.s0 text = (e.c.a.a.m.s0) obj;
        Intrinsics.checkNotNullParameter(text, "$receiver");
        text.l(11.0F);
        text.a(new e.c.a.a.a.k(4294966917L));
        StringBuilder builder = new StringBuilder();
        CheerGiftConfirmView confirmView = parent.parent.parent.parent.owner;
        CheerGiftRankInfo rankInfo;
        CheerGiftBean giftInfo;
        Integer couponCount;
        // Four parent hops reach the confirm view. A null view, rank info or gift leaves the price
        // null.
        if (confirmView != null && (rankInfo = CheerGiftConfirmView.attrOf(confirmView)) != null && (giftInfo = rankInfo.giftInfo()) != null) {
            couponCount = giftInfo.giftPrice;
        } else {
            couponCount = null;
        }
        // The text is set only when a price exists, so a missing price leaves the text unchanged.
        // Example: a price of 100 gives "100" followed by the suffix.
        if (couponCount != null) {
            text.c(builder.append(couponCount.intValue()).append("S\u5238\u8d60\u9001\uff1f").toString());
        }
        return Unit.INSTANCE;
    }

    public SCouponTextConfigurer(SCouponTextBuilder parent) {
        super(1);
        this.parent = parent;
    }
}
