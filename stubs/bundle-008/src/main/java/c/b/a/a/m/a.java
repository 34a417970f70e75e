// Stands in for the renamed DSL image attr: a(width, height) its size, c(key, value) a property.
package c.b.a.a.m;

public class a extends app.jalderel.render.ui.ImageView {
    public void a(float width, float height) {
        size(width, height);
    }

    public void c(String key, Object value) {
        setProp(key, value);
    }
}
