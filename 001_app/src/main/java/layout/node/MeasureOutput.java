/*
 * Mutable holder for one Size, which stays null until assigned.
 */
package layout.node;

public final class MeasureOutput {
    public Size size;
}
