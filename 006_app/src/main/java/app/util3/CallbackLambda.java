/*
 * Holds four immutable float edge values in top, right, bottom, left order, with a companion that
 * hands out a shared all-zero instance and builds instances from text.
 */
package app.util3;

import java.util.List;

public final class CallbackLambda {
    public static final Companion Companion = new Companion(null);
    public final float bottom;
    public final float left;
    /**
     * Shared instance returned by empty() and by parse for empty or too-short input.
     */
    public static final CallbackLambda ZERO = new CallbackLambda(0.0f, 0.0f, 0.0f, 0.0f);
    public final float right;
    public final float top;

    public CallbackLambda(float top, float right, float bottom, float left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    @Override
    public String toString() {
        // Values are joined by single spaces in field order; e.g. (1, 2, 3, 4) gives "1.0 2.0 3.0
        // 4.0".
        return String.valueOf(top) + " " + String.valueOf(right) + " " + String.valueOf(bottom) + " " + String.valueOf(left);
    }

    public static final class Companion {
        public Companion(d.r.c.e marker) {
        }

        public final CallbackLambda empty() {
            return CallbackLambda.ZERO;
        }

        public final CallbackLambda parse(String string) {
            d.r.c.g.d(string, "string");
            boolean empty = string.length() == 0;
            if (empty) {
                return CallbackLambda.ZERO;
            }
            List split = d.w.e.a(string, new String[]{" "}, false, 0, 6);
            // Only the first four entries are read; extra entries are ignored, and fewer than four
            // give ZERO.
            boolean complete = split.size() >= 4;
            if (complete) {
                // Float.parseFloat throws NumberFormatException on an entry that is not a number.
                float top = Float.parseFloat((String) split.get(0));
                float right = Float.parseFloat((String) split.get(1));
                float bottom = Float.parseFloat((String) split.get(2));
                float left = Float.parseFloat((String) split.get(3));
                return new CallbackLambda(top, right, bottom, left);
            }
            return CallbackLambda.ZERO;
        }
    }
}
