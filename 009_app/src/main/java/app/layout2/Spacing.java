/*
 * Stores one float per Edge kind in values, indexed by the Edge ordinal. flags holds one bit per
 * edge, set while that edge holds an explicitly assigned non-NaN value. setValue keeps the bit in
 * step with each write, and getValueWithFallback reads it to choose between an edge and its
 * fallback.
 */
package app.layout2;

import kotlin.jvm.internal.Intrinsics;

public final class Spacing {
    public int flags;
    public final float[] values = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F};
    /**
     * Entry i is 1 shifted left by i, so RIGHT (ordinal 2) uses bit 4, matching the nine Edge
     * constants in order.
     */
    public static final int[] bitMasks = new int[]{1, 2, 4, 8, 16, 32, 64, 128, 256};

    public final float getValue(Spacing.Edge spacingType) {
        Intrinsics.checkNotNullParameter(spacingType, "spacingType");
        return this.values[spacingType.ordinal()];
    }

    public final void setValue(Spacing.Edge spacingType, float value) {
        Intrinsics.checkNotNullParameter(spacingType, "spacingType");
        float current = this.values[spacingType.ordinal()];
        // Values within 1e-5 of each other, or both NaN, count as unchanged.
        boolean unchanged = !Float.isNaN(current) && !Float.isNaN(value)
                ? Math.abs(value - current) < 1e-05F
                : Float.isNaN(current) && Float.isNaN(value);
        // The value is written if it changed or its bit is still clear. For example, the first
        // setValue(TOP, 0f) is "unchanged" from the initial 0, yet it still stores the value and
        // sets bit 2.
        if (!unchanged || (this.flags & bitMasks[spacingType.ordinal()]) == 0) {
            this.values[spacingType.ordinal()] = value;
            if (Float.isNaN(value)) {
                this.flags = this.flags & ~bitMasks[spacingType.ordinal()];
            } else {
                this.flags = this.flags | bitMasks[spacingType.ordinal()];
            }
        }
    }

    public final float getValueWithFallback(Spacing.Edge spacingType, Spacing.Edge fallbackType) {
        Intrinsics.checkNotNullParameter(spacingType, "spacingType");
        Intrinsics.checkNotNullParameter(fallbackType, "fallbackType");
        // The fallback edge's stored value is returned without checking its own bit, so an unset
        // fallback yields its raw value, initially 0.
        return (this.flags & bitMasks[spacingType.ordinal()]) != 0 ? this.values[spacingType.ordinal()] : this.values[fallbackType.ordinal()];
    }

    public enum Edge {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        VERTICAL,
        HORIZONTAL,
        START,
        END,
        ALL
    }
}
