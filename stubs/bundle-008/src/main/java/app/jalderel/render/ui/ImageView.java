// Stands in for the DSL's image attr under 012's name (padding, radius; the src is ImageView2's).
package app.jalderel.render.ui;

public class ImageView extends ImageView2 {
    public void setPadding(float top, float left, float bottom, float right) {
        setProp("padding", top + " " + left + " " + bottom + " " + right);
    }

    public void setRadius(float radius) {
        setProp("borderRadius", radius);
    }
}
