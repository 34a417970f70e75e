/*
 * A text style whose c(String) first sets useDpFontSizeDim from i.a(true), the FontBold family and
 * weight 400. It then stores the text and returns itself for chaining.
 */
package jalderel.feedback.style;

import app.util3.i;
import app.jalderel.render.ui.c0;
import kotlin.jvm.internal.Intrinsics;


public final class FeedbackTextStyle extends c0 {
    @Override
    public c0 c(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        c("useDpFontSizeDim", Integer.valueOf(i.a(true)));
        c("fontFamily", "FontBold");
        c("fontWeight", "400");
        c("text", text);
        return this;
    }
}
