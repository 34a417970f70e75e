/*
 * Immutable value holding an x/y offset and a time, used as an animation keyframe for a prize; it
 * gets value equality over all three floats and a readable text form.
 */
package mitatia.model;

public final class AnimPoint {
    public final float posX;
    public final float posY;
    public final float time;

    public AnimPoint(float posX, float posY, float time) {
        this.posX = posX;
        this.posY = posY;
        this.time = time;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AnimPoint(x=");
        sb.append(this.posX);
        sb.append(", y=");
        sb.append(this.posY);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Mixes the raw bit patterns of the three floats with multiplier 31. This agrees with equals,
     * since Float.compare also treats 0.0f and -0.0f as different and NaN as equal to itself.
     */
    public int hashCode() {
        return (((Float.floatToIntBits(this.posX) * 31) + Float.floatToIntBits(this.posY)) * 31) + Float.floatToIntBits(this.time);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimPoint)) {
            return false;
        }
        AnimPoint animPoint = (AnimPoint) other;
        return Float.compare(this.posX, animPoint.posX) == 0 && Float.compare(this.posY, animPoint.posY) == 0 && Float.compare(this.time, animPoint.time) == 0;
    }
}
