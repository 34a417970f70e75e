/*
 * Attribute object of a rich text element: each setter stores one keyed attribute and returns this
 * so calls can be chained, and RichTextView2 reads isGradient to choose the gradient native view.
 */
package app.jalderel.render.ui;

import app.util3.ColorValue;
import app.util3.MarginHelper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class RichTextView extends MarginHelper {
    public boolean isGradient;

    public final RichTextView setColor(@NotNull ColorValue colorValue) {
        Intrinsics.checkParameterIsNotNull(colorValue, "color");
        // The color is stored as its string form, not as the object.
        setAttribute("color", colorValue.toString());
        return this;
    }

    @NotNull
    public RichTextView setText(@NotNull String text) {
        Intrinsics.checkParameterIsNotNull(text, "text");
        setAttribute("text", text);
        return this;
    }

    public final RichTextView setFontSize(float f) {
        // Sizes are boxed as Float; no range check is made here.
        setAttribute("fontSize", Float.valueOf(f));
        return this;
    }

    public final RichTextView setLetterSpacing(float f) {
        setAttribute("letterSpacing", Float.valueOf(f));
        return this;
    }

    /** The call forms the view lambdas use: fontSize, text and color. */
    public final RichTextView fontSize(float f) {
        return setFontSize(f);
    }

    public final RichTextView text(String text) {
        return setText(text);
    }

    public final RichTextView color(ColorValue colorValue) {
        return setColor(colorValue);
    }

    /**
     * Takes no arguments; attributes are filled only by the setters.
     */
    public RichTextView() {
    }
}
