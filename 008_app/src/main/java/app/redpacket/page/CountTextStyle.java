package app.redpacket.page;

import app.jalderel.render.ui.RichTextView;
import app.mitatia.model3.GiftCount;
import app.util3.ColorValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountTextStyle extends Lambda implements Function1 {
    public final CountBuilder owner;

    public CountTextStyle(CountBuilder countBuilder) {
        super(1);
        this.owner = countBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((RichTextView) obj);
        return Unit.INSTANCE;
    }

    /**
     * Shows the packet's total value (the row's "总价值") as a decimal string at 8pt; for example, 80 renders as "80".
     */
    public final void invoke(RichTextView richTextView) {
        RedPacketStateBuilder stateOf;
        GiftCount avatarState;
        richTextView.setFontSize(8.0f);
        // The value comes from the captured item's total price, reached in five owner hops.
        RedPacketItemBuilder captured = (RedPacketItemBuilder) this.owner.owner.owner.owner.owner.val$b.element;
        Integer num = null;
        if (!(captured == null || (stateOf = RedPacketItemBuilder.stateOf(captured)) == null || (avatarState = stateOf.getGiftCount()) == null)) {
            num = avatarState.totalPrice;
        }
        if (num != null) {
            richTextView.setText(String.valueOf(num.intValue()));
        }
        richTextView.setColor(new ColorValue(4285399059L));
    }
}
