package layout.node;

public final class Spacing {
    /**
     * Ordinals index both values and masks, so each needs one slot per constant.
     */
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

    // One bit per edge, set while that edge holds a defined (non-NaN) value.
    public static final int[] masks = {1, 2, 4, 8, 16, 32, 64, 128, 256};
    public int flags;
    /**
     * Slots start at 0.0 with no flag set, so getValue reads 0 for an edge never set.
     */
    public final float[] values = new float[9];

    /**
     * When edge has no defined value, edge2's slot is returned unchecked and may be NaN or 0.
     */
    public final float getValueWithFallback(Spacing.Edge edge, Spacing.Edge edge2) {
        if ((this.flags & masks[edge.ordinal()]) == 0) {
            return this.values[edge2.ordinal()];
        }
        return this.values[edge.ordinal()];
    }

    public final void setValue(Spacing.Edge edge, float f) {
        float f2 = this.values[edge.ordinal()];
        // Two NaNs count as equal; other values are compared within a small tolerance.
        boolean same = !Float.isNaN(f2) && !Float.isNaN(f) ? Math.abs(f - f2) < 1.0E-5f : Float.isNaN(f2) && Float.isNaN(f);
        // An unchanged value leaves both the slot and its flag as they were, unless the edge was
        // never set.
        if (same && (this.flags & masks[edge.ordinal()]) != 0) {
            return;
        }
        this.values[edge.ordinal()] = f;
        if (Float.isNaN(f)) {
            this.flags = ~masks[edge.ordinal()] & this.flags;
        } else {
            this.flags = masks[edge.ordinal()] | this.flags;
        }
    }

    public final float getValue(Spacing.Edge edge) {
        return this.values[edge.ordinal()];
    }
}
