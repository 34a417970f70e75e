// Stands for the DSL's animation under a readable name: a curve and its duration in seconds.
package ui.core;

public class Animation {
    public static final Companion Companion = new Companion();
    public final String curve;
    public final float duration;

    public Animation(String curve, float duration) {
        this.curve = curve;
        this.duration = duration;
    }

    @Override
    public String toString() {
        return curve + "," + duration;
    }

    public static final class Companion {
        /** linear animation of duration seconds; key names the change */
        public Animation of(float duration, String key) {
            return new Animation("linear", duration);
        }
    }
}
