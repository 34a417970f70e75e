package app.redpacket.coupon;

import app.jalderel.bridge2.BaseEventPager;
import c.b.a.a.i.b.a.c_2;
import kotlin.jvm.functions.Function1;

/**
 * The page the confirm page opens when the balance is short ("InsufficientBalance"): what sending
 * the red packet costs (couponCount, its hongbaoPrice) and the hint to top up, in RedPacketLayout.
 */
public final class RedPacketHost extends BaseEventPager {
    public int couponCount;

    @Override
    public void G() {
        super.G();
        c.b.a.a.j.g pageData = this.t_2;
        this.couponCount = pageData != null ? pageData.getParams().optInt("hongbaoPrice", 0) : 0;
    }

    @Override
    public Function1 F() {
        return container -> {
            c.b.a.a.a.i.c(container, new RedPacketLayout(this));
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public void updateRoomInfo(c_2 data) {
    }
}
