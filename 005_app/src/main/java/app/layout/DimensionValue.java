/*
 * Adds one float value to Dimensions, NaN (undefined) until assigned.
 */
package app.layout;

public final class DimensionValue extends Dimensions {
   public float value;

   public DimensionValue() {
      this.value = Float.NaN;
   }
}
