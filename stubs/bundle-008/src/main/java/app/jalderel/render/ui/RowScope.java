// Stands in for the DSL's container attr (size, flex direction/alignment, padding, radius, background).
package app.jalderel.render.ui;

import app.layout2.AlignItems;
import app.layout2.FlexDirection;
import app.layout2.JustifyContent;
import app.util3.ColorValue;
import app.util3.MarginHelper;

public class RowScope extends MarginHelper {
    /** Whether the children go left to right (a loop view inside follows it). */
    public boolean row;

    public void setFlexDirection(FlexDirection direction) {
        setProp("flexDirection", direction.name());
        row = direction == FlexDirection.ROW;
        if (row) flexDirectionRow();
    }

    public void setDirection(FlexDirection direction) {
        setFlexDirection(direction);
    }

    /** The gap between children. */
    public void setSpacing(float spacing) {
        setProp("spacing", spacing);
    }

    public void flexDirection(FlexDirection direction) {
        setFlexDirection(direction);
    }

    public void setAlignItems(AlignItems align) {
        setProp("alignItems", align.name());
    }

    public void alignItems(AlignItems align) {
        setAlignItems(align);
    }

    public void alignCenter() {
        setAlignItems(AlignItems.CENTER);
    }

    public void alignSelfCenter() {
        setProp("alignSelf", "CENTER");
    }

    /** Children in a column again (the default). */
    public void resetLayout() {
        setProp("flexDirection", "COLUMN");
    }

    public void setFontSize(float size) {
        setProp("fontSize", size);
    }

    public void setJustifyContent(JustifyContent justify) {
        setProp("justifyContent", justify.name());
    }

    public void justifyContent(JustifyContent justify) {
        setJustifyContent(justify);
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
