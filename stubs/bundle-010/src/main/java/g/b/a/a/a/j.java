// Stands for the DSL's Color (renamed): an ARGB value.
package g.b.a.a.a;

public class j {
    public final long value;

    public j(long argb) {
        value = argb;
    }

    public j(int red, int green, int blue, float alpha) {
        value = ((long) (alpha * 255) << 24) | (red << 16) | (green << 8) | blue;
    }
}
