/*
 * Immutable value holding an x/y offset and a time; equality and hashing use all three floats, so
 * two points built from the same numbers are equal.
 */
package app.jalderel.scroll;

public final class AnimPoint {
    public final float time;
    public final float x;
    public final float y;

    /**
     * Arguments come in x, y, time order, unlike the field order above.
     */
    public AnimPoint(float x, float y, float time) {
        this.x = x;
        this.y = y;
        this.time = time;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AnimPoint) {
                AnimPoint animPoint = (AnimPoint) other;
                // Float.compare treats NaN as equal to itself and 0.0 as distinct from -0.0, which
                // matches floatToIntBits in hashCode.
                if (Float.compare(this.x, animPoint.x) == 0 && Float.compare(this.y, animPoint.y) == 0 && Float.compare(this.time, animPoint.time) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Float.floatToIntBits(this.time) + ((Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AnimPoint(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(")");
        return sb.toString();
    }
}
