// Stands in for the DSL's image attr under 012's name (padding, radius, position; the src is ImageView2's).
package app.jalderel.render.ui;

public class ImageView extends ImageView2 {
    public void setPadding(float top, float left, float bottom, float right) {
        setProp("padding", top + " " + left + " " + bottom + " " + right);
    }

    public void setRadius(float radius) {
        setProp("borderRadius", radius);
    }

    /** Drops what the attr was given before. */
    public void clearStyle() {
        setProp("style", "");
    }

    public void setTop(float value) {
        top(value);
    }

    public void setRight(float value) {
        right(value);
    }

    public void setSrc(app.view.asset.AssetPath path, boolean stretch) {
        src(path, stretch);
    }
}
