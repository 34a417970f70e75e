// Stands in for the DSL's image attr (size, padding, radius; the src is set through CommonUtilsKt.setFlag).
package app.jalderel.render.ui;

import app.util3.MarginHelper;

public class ImageView extends MarginHelper {
    public void setSize(float width, float height) {
        size(width, height);
    }

    public void setPadding(float top, float left, float bottom, float right) {
        setProp("padding", top + " " + left + " " + bottom + " " + right);
    }

    public void setRadius(float radius) {
        setProp("borderRadius", radius);
    }
}
