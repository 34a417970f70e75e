/*
 * Text style that, given non-null text, stores the value of i.a(true) under useDpFontSizeDim, the
 * family FontBold, the weight "400" and the text itself, then returns itself for chaining; null
 * text throws.
 */
package app.ui.style;

import g.b.a.a.a.i;
import g.b.a.a.n.b0;

import kotlin.jvm.internal.Intrinsics;

public final class BoldTextStyle extends b0 {
    @Override // g.b.a.a.n.b0
    public b0 a(String text) {
        if (text != null) {
            c("useDpFontSizeDim", Integer.valueOf(i.a(true)));
            c("fontFamily", "FontBold");
            c("fontWeight", "400");
            c("text", text);
            return this;
        }
        Intrinsics.checkNotNullParameter(null, "text");
        throw null;
    }
}
