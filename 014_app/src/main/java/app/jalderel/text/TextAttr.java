/*
 * Text attribute that sets dp font sizing, the FontBold family and weight 400 each time text is
 * set through b, then returns itself for chaining.
 */
package app.jalderel.text;

import b.b.a.a.a.i;
import b.b.a.a.m.e0;

import kotlin.jvm.internal.Intrinsics;

public final class TextAttr extends e0 {
    @Override
    public e0 b(String text) {
        if (text == null) {
            Intrinsics.checkNotNullParameter(null, "text");
            throw null;
        }
        c("useDpFontSizeDim", Integer.valueOf(i.a(true)));
        c("fontFamily", "FontBold");
        c("fontWeight", "400");
        c("text", text);
        return this;
    }
}
