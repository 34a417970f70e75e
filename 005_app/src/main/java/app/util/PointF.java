/*
 * Immutable pair of float coordinates x and y.
 */
package app.util;

public final class PointF {
    public final float x;
    public final float y;

    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
