/*
 * Immutable four-sided spacing in top, right, bottom, left order, with a shared ZERO instance.
 * toString joins the four floats with single spaces. The companion's parse reads four values back
 * from a string, and falls back to ZERO when the string is empty or yields fewer than four parts.
 */
package app.view.base;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Spacing {
    public static final SpacingCompanion Companion = new SpacingCompanion(null);
    public static final Spacing ZERO = new Spacing(0.0f, 0.0f, 0.0f, 0.0f);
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
        return this.top + " " + this.right + " " + this.bottom + " " + this.left;
    }

    public static final class SpacingCompanion {
        public SpacingCompanion(DefaultConstructorMarker marker) {
        }

        public final Spacing getZero() {
            return ZERO;
        }

        /**
         * Parts 0 to 3 become top, right, bottom and left, and any parts past the fourth are
         * ignored. The empty and short cases return ZERO, but a part Float.parseFloat cannot read
         * throws NumberFormatException.
         */
        public final Spacing parse(String string) {
            if (string.length() == 0) {
                return Spacing.ZERO;
            }
            List parts = f.z.f_2.a(string, new String[]{" "}, false, 0, 6);
            if (parts.size() < 4) {
                return Spacing.ZERO;
            }
            float parseFloat = Float.parseFloat((String) parts.get(0));
            float parseFloat2 = Float.parseFloat((String) parts.get(1));
            float parseFloat3 = Float.parseFloat((String) parts.get(2));
            return new Spacing(parseFloat, parseFloat2, parseFloat3, Float.parseFloat((String) parts.get(3)));
        }
    }
}
