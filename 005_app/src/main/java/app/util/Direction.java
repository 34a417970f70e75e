/*
 * Immutable set of four edge values, with a zero constant and a parser for space-separated text.
 * toString writes the values in the same order that parse reads them: left, top, right, bottom.
 */
package app.util;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Four float values: left, top, right and bottom.
 */
public final class Direction {

    /**
     * Entry point for zero() and parse().
     */
    public static final Factory factory = new Factory(null);

    /**
     * Shared instance returned by zero() and by parse for empty or short input.
     */
    public static final Direction ZERO = new Direction(0.0f, 0.0f, 0.0f, 0.0f);

    public final float bottom;

    public final float left;

    public final float right;

    public final float top;

    /**
     * Arguments are taken in order left, top, right, bottom.
     */
    public Direction(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public String toString() {
        return this.left + " " + this.top + " " + this.right + " " + this.bottom;
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final Direction zero() {
            return Direction.ZERO;
        }

        /**
         * Parses space-separated values; returns {@link Direction#ZERO} when empty or when fewer than four are given.
         */
        public final Direction parse(String str) {
            boolean isEmpty;
            String str2 = "string";
            Intrinsics.checkParameterIsNotNull(str, str2);

            if (str.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            if (isEmpty) {
                return Direction.ZERO;
            }
            // Splits on single spaces with no limit. Two spaces in a row yield an empty token,
            // which Float.parseFloat rejects with a NumberFormatException.
            List list = StringsKt.split(str, new String[] {" "}, false, 0);

            // Tokens after the fourth are ignored: "1 2 3 4 5" gives left 1, top 2, right 3 and
            // bottom 4, while "1 2 3" gives ZERO.
            boolean cond = list.size() >= 4;
            if (!cond) {
                return Direction.ZERO;
            }

            return new Direction(
                    Float.parseFloat((String) list.get(0)),
                    Float.parseFloat((String) list.get(1)),
                    Float.parseFloat((String) list.get(2)),
                    Float.parseFloat((String) list.get(3))
            );
        }
    }
}
