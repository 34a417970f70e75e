/*
 * Styles a rich text label with an 11 font size, a 2.0 top margin, a fixed ARGB color and fixed
 * text. HandlerSetter applies this singleton, and since it reads no page state, one shared
 * instance serves every use.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.jalderel.render.ui.RichTextView;
import app.util3.ColorValue;

public final class ShowRedPacketAction extends Lambda implements Function1 {
    public static final ShowRedPacketAction INSTANCE = new ShowRedPacketAction();

    public ShowRedPacketAction() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        RichTextView content = (RichTextView) receiver;
        Intrinsics.checkNotNullParameter(content, "$receiver");
        content.fontSize(11.0f);
        content.text("总价值");
        content.marginTop(2.0f);
        content.color(new ColorValue(0xFFFE6D3AL));
        return Unit.INSTANCE;
    }
}
