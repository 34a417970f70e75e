/*
 * Holds an immutable x, y offset together with a time value; Prize.PrizeFactory builds pairs of
 * these into each prize's animPoints list. Equality and hashing are value-based over all three
 * floats.
 */
package app.mitatia.model3;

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
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnimPoint) {
                AnimPoint animPoint = (AnimPoint) obj;
                // Float.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0
                // apart, which stays consistent with Float.hashCode.
                if (Float.compare(this.x, animPoint.x) == 0 && Float.compare(this.y, animPoint.y) == 0 && Float.compare(this.time, animPoint.time) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Works out to (x * 31 + y) * 31 + time over the three float hashes.
        return Float.hashCode(this.time) + ((Float.hashCode(this.y) + (Float.hashCode(this.x) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AnimPoint(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(")");
        return sb.toString();
    }
}
