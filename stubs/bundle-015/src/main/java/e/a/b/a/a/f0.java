// Stands for the DSL's translate (renamed): offsets as fractions of the view's size.
package e.a.b.a.a;

public class f0 {
    public final float x;
    public final float y;

    public f0(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
