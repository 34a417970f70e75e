// Stands in for the DSL's container attr (size, flex direction/alignment, radius, background).
package app.jalderel.render.ui;

import app.layout2.AlignItems;
import app.layout2.FlexDirection;
import app.layout2.JustifyContent;
import app.util3.ColorValue;
import app.util3.MarginHelper;

public class RowScope extends MarginHelper {
    public void setSize(float width, float height) {
        size(width, height);
    }

    public void setFlexDirection(FlexDirection direction) {
        if (direction == FlexDirection.ROW) flexDirectionRow();
    }

    public void setAlignItems(AlignItems align) {
        setProp("alignItems", align.name());
    }

    public void setJustifyContent(JustifyContent justify) {
        setProp("justifyContent", justify.name());
    }

    public void setRadius(float radius) {
        setProp("borderRadius", radius);
    }

    public void setBackgroundColor(ColorValue color) {
        backgroundColor(color.value);
    }

    /** Ends the style block. */
    public void finish() {
    }
}
