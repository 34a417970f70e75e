/*
 * Fills a block config in a fixed order: it applies BackgroundBox, then attaches
 * LotteryResultHandler, CountTextBuilder, EmptyCallback, BonusCountText and ContentBuilder, each
 * built on this instance so it can reach this$0.
 */
package app.redpacket.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameTextStyle extends Lambda implements Function1 {
    public final CenterRow.RedPacketPageBuilder this$0;

    public NameTextStyle(CenterRow.RedPacketPageBuilder redPacketPageBuilder) {
        super(1);
        this.this$0 = redPacketPageBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.m.f blockConfig = (c.b.a.a.m.f) obj;
        blockConfig.b(BackgroundBox.INSTANCE);
        c.b.a.a.a.i.a(blockConfig, new LotteryResultHandler(this));
        c.b.a.a.a.i.c(blockConfig, new CountTextBuilder(this));
        EmptyCallback emptyCallback = new EmptyCallback(this);
        // Unlike the other children, which go through the i helpers, EmptyCallback is paired with
        // a new c_2 instance through a.
        blockConfig.a(new c.b.a.a.m.c_2(), emptyCallback);
        c.b.a.a.a.i.b(blockConfig, new BonusCountText(this));
        c.b.a.a.a.i.c(blockConfig, new ContentBuilder(this));
        return Unit.INSTANCE;
    }
}
