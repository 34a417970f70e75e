/*
 * Text style that, each time text is set, also sets the bold font family, weight 400 and dp font
 * sizing, then returns itself for chaining.
 */
package app.style;

import app.helper.UiHelpers;
import app.kr.view.BaseTextStyle;

public final class BoldTextStyle extends BaseTextStyle {
    @Override
    public BaseTextStyle text(String text) {
        put("useDpFontSizeDim", Integer.valueOf(UiHelpers.toInt(true)));
        put("fontFamily", "FontBold");
        put("fontWeight", "400");
        put("text", text);
        return this;
    }
}
