/*
 * Mutable holder for an enabled flag, which has a getter, and an int step.
 */
package app.ralvolia.entry.state;

public final class AnimationState {

    public boolean enabled;
    public int step;

    public final boolean getEnabled() {
        return this.enabled;
    }
}
