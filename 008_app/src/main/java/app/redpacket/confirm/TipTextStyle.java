/*
 * Styles the leading tip text of the price row with fixed text, a 14 font size, a 3.5 top margin
 * and a fixed ARGB color. Size, margin and color match PriceTextStyle, so the tip and the price
 * look alike.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.jalderel.render.ui.RichTextView;
import app.util3.ColorValue;

public final class TipTextStyle extends Lambda implements Function1 {
    public static final TipTextStyle INSTANCE = new TipTextStyle();

    public TipTextStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        RichTextView content = (RichTextView) receiver;
        Intrinsics.checkNotNullParameter(content, "$receiver");
        content.fontSize(14.0f);
        content.text("您将使用");
        content.marginTop(3.5f);
        content.color(new ColorValue(0xFFD10E2FL));
        return Unit.INSTANCE;
    }
}
