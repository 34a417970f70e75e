// Stands in for the DSL's image attr in its setAttr form.
package app.jalderel.render.ui;

import app.util3.MarginHelper;

public class BoxScope extends MarginHelper {
    public void setAttr(String key, Object value) {
        setProp(key, value);
    }
}
