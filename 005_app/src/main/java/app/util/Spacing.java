/*
 * Holds four spacing values in top, right, bottom, left order and converts them to and from a
 * space-separated string; Parser returns the shared ZERO for empty or short input.
 */
package app.util;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class Spacing {
    public static final Parser parser = new Parser(null);
    public static final Spacing ZERO = new Spacing(0.0F, 0.0F, 0.0F, 0.0F);
    public final float top;
    public final float right;
    public final float bottom;
    public final float left;

    public Spacing(float top, float right, float bottom, float left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    @Override
    public String toString() {
        // Writes the same order that parse reads, for example "1.0 2.0 3.0 4.0".
        return top + " " + right + " " + bottom + " " + left;
    }

    public static final class Parser {
        public Parser(DefaultConstructorMarker marker) {}

        public final Spacing zero() {
            return Spacing.ZERO;
        }

        public final Spacing parse(String string) {
            if (string.length() == 0) {
                return Spacing.ZERO;
            }
            // Splits on single spaces only, so a double space gives an empty piece and
            // Float.parseFloat throws NumberFormatException on it.
            List<String> list = StringsKt.split(string, new String[]{" "}, false, 0);
            // Pieces after the fourth are ignored; "1 2" has only two and falls through to ZERO.
            if (list.size() >= 4) {
                return new Spacing(
                        Float.parseFloat(list.get(0)),
                        Float.parseFloat(list.get(1)),
                        Float.parseFloat(list.get(2)),
                        Float.parseFloat(list.get(3)));
            }
            return Spacing.ZERO;
        }
    }
}
