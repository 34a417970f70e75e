/*
 * Mutable width and height pair, both starting at zero.
 */
package layout.node;

public final class Size {
    public float width;
    public float height;
}
