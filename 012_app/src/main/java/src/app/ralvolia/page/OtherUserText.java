/*
 * Styles a RichTextView as a small fixed caption, with 25 of margin above, font size 8, a constant
 * label and a constant colour. It holds no state, so it is used through the single shared
 * INSTANCE.
 */
package app.ralvolia.page;

import app.jalderel.render.ui.RichTextView;
import app.util3.ColorValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtherUserText extends Lambda implements Function1 {
    public static final OtherUserText INSTANCE = new OtherUserText();

    public OtherUserText() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        RichTextView receiver2 = (RichTextView) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.marginTop(25.0f);
        receiver2.fontSize(8.0f);
        receiver2.text("其他用户手气");
        receiver2.color(new ColorValue(4294961394L));
        return Unit.INSTANCE;
    }
}
