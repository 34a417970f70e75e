/*
 * Holds a rectangle's x, y, width and height as mutable fields.
 */
package layout.node;

public final class MutableBounds {
    public float x;
    public float y;
    public float width;
    public float height;

    public MutableBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Each call builds a new Bounds from the current floats, so later edits here leave it
     * unchanged.
     */
    public final Bounds toBounds() {
        return new Bounds(x, y, width, height);
    }
}
