// Stands for the DSL's animation (renamed): d.a.a(curve, seconds, key, mask) makes one; i is the ease-in-out curve.
package e.a.b.a.a;

public class d extends ui.core.Animation {
    public static final String i = "easeInOut";

    public d(String curve, float duration) {
        super(curve, duration);
    }

    public static final class a {
        public static d a(String curve, float duration, Object key, int mask) {
            return new d(curve, duration);
        }
    }
}
