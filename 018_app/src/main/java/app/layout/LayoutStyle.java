/*
 * Holds the style inputs of one layout node, with flex defaults of column direction, flex-start
 * justify and align-content, stretch align-items, auto align-self, relative position, no wrap and
 * inherited direction. Margin, padding and border each use their own EdgeSpacing, which LayoutNode
 * reads and writes through its getters and setMargin. Position and size live in small arrays
 * indexed by enum ordinals, and the min and max bounds start as NaN.
 */
package app.layout;

import app.util.UtilsKt;

public final class LayoutStyle {
    public float flex;
    public Direction direction = Direction.INHERIT;
    public FlexDirection flexDirection = FlexDirection.COLUMN;
    public Justify justifyContent = Justify.FLEX_START;
    public Align alignContent = Align.FLEX_START;
    public Align alignSelf = Align.AUTO;
    public Align alignItems = Align.STRETCH;
    public PositionType positionType = PositionType.RELATIVE;
    public FlexWrap flexWrap = FlexWrap.NOWRAP;
    public final EdgeSpacing margin = new EdgeSpacing();
    public final EdgeSpacing padding = new EdgeSpacing();
    public final EdgeSpacing border = new EdgeSpacing();
    /**
     * Four slots, indexed by LayoutResult.PositionSide ordinal in LayoutNode.setPosition.
     */
    public final float[] position;
    /**
     * Two slots, indexed by the DimensionType ordinal for width and height in getStyleWidth and
     * getStyleHeight.
     */
    public final float[] dimensionValues;
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;

    public LayoutStyle() {
        float[] position = new float[4];
        UtilsKt.with(position, Float.NaN, 0, 0, 6);
        this.position = position;
        float[] dimensionValues = new float[2];
        UtilsKt.with(dimensionValues, Float.NaN, 0, 0, 6);
        this.dimensionValues = dimensionValues;
        // LayoutNode's comparisons count two NaNs as equal.
        minWidth = Float.NaN;
        minHeight = Float.NaN;
        maxWidth = Float.NaN;
        maxHeight = Float.NaN;
    }

    public final void setFlexDirection(FlexDirection flexDirection) {
        this.flexDirection = flexDirection;
    }

    public final Align getAlignSelf() {
        return alignSelf;
    }

    public final float getFlex() {
        return flex;
    }

    public final FlexDirection getFlexDirection() {
        return flexDirection;
    }

    public final Justify getJustifyContent() {
        return justifyContent;
    }

    public final PositionType getPositionType() {
        return positionType;
    }

    public final void setJustifyContent(Justify justifyContent) {
        this.justifyContent = justifyContent;
    }

    public final void setAlignSelf(Align alignSelf) {
        this.alignSelf = alignSelf;
    }

    public final Align getAlignItems() {
        return alignItems;
    }

    public final void setAlignItems(Align alignItems) {
        this.alignItems = alignItems;
    }

    public final void setPositionType(PositionType positionType) {
        this.positionType = positionType;
    }
}
