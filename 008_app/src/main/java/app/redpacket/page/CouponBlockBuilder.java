/*
 * Builds the price block inside a detail-panel row. It lays the block out as a row, adds a 12 by
 * 13 coupon icon, then adds a 12-point text with the packet's sales price. Both children read the
 * row's RedPacketStateBuilder, found by following the owner chain back to the row holder.
 */
package app.redpacket.page;

import app.jalderel.bridge3.JalderelBridge;
import app.jalderel.render.ui.BlockConfig;
import app.jalderel.render.ui.CardScope;
import app.jalderel.render.ui.RichTextView;
import app.layout2.FlexDirection;
import app.util3.ColorValue;
import app.util3.CommonUtilsKt;
import jalderel.feedback.style.FeedbackTextStyleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The price of a detail panel row: the S-coupon icon and what sending the red packet costs.
 */
public final class CouponBlockBuilder extends Lambda implements Function1 {
    public final RootColumnBuilder owner;

    public CouponBlockBuilder(RootColumnBuilder rootColumnBuilder) {
        super(1);
        this.owner = rootColumnBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        BlockConfig blockConfig = (BlockConfig) obj;
        // The state is looked up once per invocation and captured by both child lambdas, so the
        // icon and the price come from the same row.
        RedPacketStateBuilder state = RedPacketItemBuilder.stateOf((RedPacketItemBuilder) owner.owner.owner.val$b.element);
        blockConfig.setContent(row -> {
            row.flexDirection(FlexDirection.ROW);
            return Unit.INSTANCE;
        });
        CommonUtilsKt.buildGroup(blockConfig, (Function1<CardScope, Unit>) icon -> {
            icon.addChild(image -> {
                image.size(12f, 13f);
                // The bridge appends the state's picVer to the icon URL.
                CommonUtilsKt.setFlag(image, JalderelBridge.INSTANCE.appendPicVer("https://static.example/cdn/archive/folder/RalvoLia/SCouponsIcon.png", state.getPicVer()), false, 2, null);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        CommonUtilsKt.text(blockConfig, (Function1<FeedbackTextStyleFactory, Unit>) text -> {
            text.setContent((Function1<RichTextView, Unit>) label -> {
                label.fontSize(12f);
                // In the detail-panel test, a packet with sales_price 90 shows the label 90, and a
                // tap there chooses that row.
                label.text(String.valueOf(state.getGiftCount().salesPrice));
                label.color(new ColorValue(0xFFD10E2FL));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
