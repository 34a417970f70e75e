/*
 * Supplies, when called with no arguments, the props list of the gift count on the captured item,
 * which it reaches through the screen owner's owner.
 */
package app.redpacket.page;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CouponTextProvider extends Lambda implements Function0 {
    public final ScreenOwner owner;

    public CouponTextProvider(ScreenOwner screenOwner) {
        super(0);
        this.owner = screenOwner;
    }

    @Override
    public Object invoke() {
        return invoke2();
    }

    public final Object invoke2() {
        return RedPacketItemBuilder.stateOf((RedPacketItemBuilder) this.owner.owner.val$b.element).getGiftCount().getPropsList();
    }
}
