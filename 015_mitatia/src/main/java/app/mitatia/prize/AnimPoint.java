/*
 * Immutable point holding an x/y offset and a time, compared by value. Prize.Factory builds two of
 * these for each prize as its shake path.
 */
package app.mitatia.prize;

public final class AnimPoint {
   public final float x;
   public final float y;
   public final float time;

   public AnimPoint(float x, float y, float time) {
      this.x = x;
      this.y = y;
      this.time = time;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         compare: {
            if (other instanceof AnimPoint) {
               AnimPoint point = (AnimPoint)other;
               // Float.compare treats NaN as equal to itself and 0.0F as different from -0.0F,
               // unlike ==. Because hashCode uses floatToIntBits, equal points always get the same
               // hash.
               if (Float.compare(this.x, point.x) == 0
                  && Float.compare(this.y, point.y) == 0
                  && Float.compare(this.time, point.time) == 0) {
                  break compare;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      // Mixes the three bit patterns with multiplier 31 in the same field order that equals
      // compares. For example, x, y and time all 0.0F give 0.
      int hash = (Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y)) * 31 + Float.floatToIntBits(this.time);
      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AnimPoint(x=");
      builder.append(this.x);
      builder.append(", y=");
      builder.append(this.y);
      builder.append(", time=");
      builder.append(this.time);
      builder.append(")");
      return builder.toString();
   }
}
