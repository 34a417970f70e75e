/*
 * Styles a RichTextView as a fixed hint line, with 8 of margin above, font size 14, constant text
 * and a constant colour. It reads no page state, so one shared INSTANCE serves every use, and
 * TipBlock passes it on.
 */
package app.ralvolia.page;

import app.jalderel.render.ui.RichTextView;
import app.util3.ColorValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HintTextBlock extends Lambda implements Function1 {
    public static final HintTextBlock INSTANCE = new HintTextBlock();

    public HintTextBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        RichTextView receiver2 = (RichTextView) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.marginTop(8.0f);
        receiver2.fontSize(14.0f);
        receiver2.text("手慢一步，没抢到...");
        receiver2.color(new ColorValue(4291890735L));
        return Unit.INSTANCE;
    }
}
