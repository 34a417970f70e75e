// Stands in for the DSL's image attr in its setAttr form.
package app.jalderel.render.ui;

import app.util3.MarginHelper;

public class BoxScope extends MarginHelper {
    public void setSize(float width, float height) {
        size(width, height);
    }

    public void setAttr(String key, Object value) {
        setProp(key, value);
    }
}
