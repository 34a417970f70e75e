// Stands for the DSL's animation value (renamed): a.a(i, duration, key, mask) the companion's linear animation
// of duration seconds.
package e.c.a.a.a;

public class d {
    public static final a i = new a();
    public final float duration;

    public d(float duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "linear " + duration;
    }

    public static final class a {
        public static d a(a companion, float duration, Object key, int mask) {
            return new d(duration);
        }
    }
}
