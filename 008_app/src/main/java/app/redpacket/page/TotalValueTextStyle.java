/*
 * Styles the static label in front of the total value: 8pt text showing a fixed string.
 */
package app.redpacket.page;

import app.jalderel.render.ui.RichTextView;
import app.util3.ColorValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TotalValueTextStyle extends Lambda implements Function1 {
    public static final TotalValueTextStyle INSTANCE = new TotalValueTextStyle();

    public TotalValueTextStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke2((RichTextView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke2(RichTextView richTextView) {
        richTextView.setFontSize(8.0f);
        richTextView.setText("总价值");
        // It uses the same ColorValue as CountTextStyle, so the label and the number share one
        // colour.
        richTextView.setColor(new ColorValue(4285399059L));
    }
}
