/*
 * Dimensions plus a baseline value, which starts as NaN.
 */
package layout.node;

public final class MeasuredDimensions extends Dimensions {
    public float baseline = Float.NaN;
}
