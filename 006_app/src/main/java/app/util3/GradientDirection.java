/*
 * The eight directions a gradient can run toward: four sides, four corners.
 */
package app.util3;

public enum GradientDirection {
    TO_TOP,
    TO_BOTTOM,
    TO_LEFT,
    TO_RIGHT,
    TO_TOP_LEFT,
    TO_TOP_RIGHT,
    TO_BOTTOM_LEFT,
    TO_BOTTOM_RIGHT
}
