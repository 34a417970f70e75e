/*
 * Image block of the price row that hands all its attributes to a CouponIconBuilder. It passes
 * itself along so the builder can climb back to the page.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.jalderel.render.ui.CardScope;

public final class CouponIconSection extends Lambda implements Function1 {
    /**
     * Enclosing row provider, the first link on the way up to the page.
     */
    public final RedPacketListProvider parent;

    public CouponIconSection(RedPacketListProvider redPacketListProvider) {
        super(1);
        this.parent = redPacketListProvider;
    }

    @Override
    public Object invoke(Object receiver) {
        CardScope content = (CardScope) receiver;
        Intrinsics.checkNotNullParameter(content, "$receiver");
        content.attr(new CouponIconBuilder(this));
        return Unit.INSTANCE;
    }
}
