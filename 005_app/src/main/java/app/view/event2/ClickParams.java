/*
 * Holds a click's x and y coordinates together with the raw event params they were read from, with
 * value equality over all three fields. The nested Factory builds instances from any object,
 * reading coordinates only when it is a ParamMap.
 */
package app.view.event2;

import app.common.util.text.StringBuilderFactory;
import app.kit.ui.core.data.json.model.ParamMap;

public final class ClickParams {
   public final float x;
   public final float y;
   public final Object params;
   public static final Factory factory = new Factory(null);

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ClickParams) {
            ClickParams that = (ClickParams) other;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches the floatToIntBits values used in hashCode.
            if (Float.compare(this.x, that.x) == 0 && Float.compare(this.y, that.y) == 0 && b.p.c.g.a(this.params, that.params)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Each partial result is multiplied by 31 before the next field is added, with a null params
      // counted as 0.
      int result = (Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y)) * 31;
      Object params = this.params;
      return result + (params != null ? params.hashCode() : 0);
   }

   @Override
   public String toString() {
      StringBuilder builder = StringBuilderFactory.newBuilder("ClickParams(x=").append(this.x).append(", y=").append(this.y).append(", params=");
      return builder.append(this.params).append(")").toString();
   }

   public ClickParams(float x, float y, Object params) {
      this.x = x;
      this.y = y;
      this.params = params;
   }

   public static final class Factory {
      public Factory(b.p.c.e marker) {
      }

      // Reads x and y from the event params, falling back to an empty map.
      public final ClickParams parse(Object params) {
         // Any input that is not a ParamMap, null included, becomes null here and is then replaced
         // by the empty map.
         ParamMap map = (ParamMap) (!(params instanceof ParamMap) ? null : params);
         if (map == null) {
            map = new ParamMap();
         }
         // optDouble results are narrowed to float, so precision beyond float range is lost.
         float x = (float) map.optDouble("x");
         float y = (float) map.optDouble("y");
         // The original argument is stored, not the fallback map, so non-map input stays visible
         // in params and affects equals.
         return new ClickParams(x, y, params);
      }
   }
}
