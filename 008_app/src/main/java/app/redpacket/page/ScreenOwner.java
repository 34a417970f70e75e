/*
 * Fills a detail-panel row. It styles the row as a 360 by 84 centred row, adds one item per entry
 * through CouponTextProvider and GiftItemRenderer, then appends the view built by
 * RootColumnBuilder. The row's state comes from the RedPacketItemBuilder held in the body's val$b.
 */
package app.redpacket.page;

import app.jalderel.render.ui.RowScope;
import app.layout2.AlignItems;
import app.layout2.FlexDirection;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A detail panel row's content: one props card per props of the red packet (CouponTextProvider's
 * list, GiftItemRenderer's cards), then its prices (RootColumnBuilder). The chosen row is lit.
 */
public final class ScreenOwner extends Lambda implements Function1 {
    public final RedPacketItemBuilder.Body owner;

    public ScreenOwner(RedPacketItemBuilder.Body body) {
        super(1);
        this.owner = body;
    }

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.m.f row = (c.b.a.a.m.f) receiver;
        RedPacketStateBuilder state = RedPacketItemBuilder.stateOf((RedPacketItemBuilder) owner.val$b.element);
        row.b((Function1<RowScope, Unit>) style -> {
            style.size(360f, 84f);
            style.setPadding(6f);
            style.flexDirection(FlexDirection.ROW);
            style.setAlignItems(AlignItems.CENTER);
            // valid is read inside the style lambda, so the background follows the state when the
            // style is applied; a row that is not chosen gets the second colour.
            boolean chosen = (Boolean) state.valid.getValue(state, RedPacketStateBuilder.$$delegatedProperties[2]);
            style.backgroundColor(chosen ? 0xFFFFC94AL : 0xFFF3E3C3L);
            return Unit.INSTANCE;
        });
        c.b.a.a.c.g.a(row, new CouponTextProvider(this), new GiftItemRenderer(this));
        CommonUtilsKt.view(row, new RootColumnBuilder(this));
        return Unit.INSTANCE;
    }
}
