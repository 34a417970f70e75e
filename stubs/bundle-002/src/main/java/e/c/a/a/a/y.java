// Stands for the DSL's scale value (renamed), held as the bundle's ScalePair.
package e.c.a.a.a;

public class y {
    public final app.view.base.ScalePair value;

    public y(float scaleX, float scaleY) {
        value = new app.view.base.ScalePair(scaleX, scaleY);
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
