/*
 * A fluent builder for rich text attributes. Each setter stores its value under the text, color or
 * fontSize key and returns the builder for chaining. Color is stored in its string form, and the
 * gradient flag makes RichTextView pick its gradient view name.
 */
package app.jalderel.render.ui;

import app.util3.ColorValue;
import app.util3.MarginHelper;
import kotlin.jvm.internal.Intrinsics;

public class ScrollTextBuilder extends MarginHelper {
    public boolean gradient;

    public ScrollTextBuilder setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        putAttr("text", text);
        return this;
    }

    public final ScrollTextBuilder setColor(ColorValue color) {
        Intrinsics.checkNotNullParameter(color, "color");
        putAttr("color", color.toString());
        return this;
    }

    public final ScrollTextBuilder setFontSize(float fontSize) {
        putAttr("fontSize", Float.valueOf(fontSize));
        return this;
    }
}
