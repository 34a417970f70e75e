/*
 * Text attribute set whose text() also applies the dp font-size dimension, the FontBold family and
 * weight 400 before the text, then returns itself for chaining.
 */
package app.ui.boldtext;

import app.jalderel.render.ui.BaseAttr;
import app.util3.LazyKt;

import d.r.c.g;

public final class BoldTextStyle extends BaseAttr {
    @Override
    public BaseAttr text(String value) {
        g.c(value, "text");
        setAttribute("useDpFontSizeDim", Integer.valueOf(LazyKt.getFontDim(true)));
        setAttribute("fontFamily", "FontBold");
        setAttribute("fontWeight", "400");
        setAttribute("text", value);
        return this;
    }
}
