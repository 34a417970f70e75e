/*
 * Base text span whose setters each write one style key through setStyle and return this, so calls
 * can be chained. SpanGroup and TextClickPager extend it.
 */
package app.jalderel.view;

import app.util.MarginStyle;
import app.util.MiscUtilKt;
import b.r.c.g;

public class TextStyleSpan extends MarginStyle {
    public boolean hasFlag;

    public TextStyleSpan setText(String text) {
        g.d(text, "text");
        setStyle("text", text);
        return this;
    }

    public final TextStyleSpan setColor(MiscUtilKt color) {
        g.d(color, "color");
        // The color is stored as its toString value.
        setStyle("color", color.toString());

        return this;
    }

    public final TextStyleSpan setFontSize(float fontSize) {
        setStyle("fontSize", fontSize);

        return this;
    }

    public final TextStyleSpan setFontFamily(String str) {
        g.d(str, "fontFamily");
        setStyle("fontFamily", str);

        return this;
    }

    /**
     * Writes fontWeight "700"; that is all this method sets.
     */
    public final TextStyleSpan setBold() {
        setStyle("fontWeight", "700");

        return this;
    }

    public final TextStyleSpan setMaxLines(int maxLines) {
        // The maximum line count is written under the "numberOfLines" key.
        setStyle("numberOfLines", maxLines);

        return this;
    }
}
