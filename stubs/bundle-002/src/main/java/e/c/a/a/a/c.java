// Stands for the DSL's transform anchor (renamed): the point, as shares of the view's size, it turns and
// scales about.
package e.c.a.a.a;

public class c {
    public final float x;
    public final float y;

    public c(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return x + " " + y;
    }
}
