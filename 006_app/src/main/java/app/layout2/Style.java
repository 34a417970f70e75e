/*
 * Holds a layout node's raw style values with their defaults: column direction, start
 * justification, stretched items, relative position and no wrapping. Its setters only assign, so a
 * change made here does not mark any node dirty; LayoutNode's setters do the comparison and the
 * marking.
 */
package app.layout2;

public final class Style {
    public Direction direction = Direction.INHERIT;
    public FlexDirection flexDirection = FlexDirection.COLUMN;
    public JustifyContent justifyContent = JustifyContent.FLEX_START;
    public AlignItems alignContent = AlignItems.FLEX_START;
    public AlignItems alignSelf = AlignItems.AUTO;
    public AlignItems alignItems = AlignItems.STRETCH;
    public PositionType positionType = PositionType.RELATIVE;
    public Alignment wrap = Alignment.NOWRAP;
    public final Spacing padding = new Spacing();
    public final Spacing margin2 = new Spacing();
    public final Spacing border = new Spacing();
    /**
     * One slot per Dimensions.PositionEdge ordinal, all starting as NaN, which
     * LayoutNode.setPosition treats as equal to another NaN.
     */
    public final float[] position = new float[]{
        Float.NaN,
        Float.NaN,
        Float.NaN,
        Float.NaN
    };
    /**
     * Indexed by Dimensions.Dimension ordinal and read through LayoutNode.getDimensionWidth and
     * getDimensionHeight.
     */
    public final float[] dimension = new float[]{
        Float.NaN,
        Float.NaN
    };
    public float width = Float.NaN;
    public float minWidth = Float.NaN;
    public float height = Float.NaN;
    public float minHeight = Float.NaN;
    public float flex;

    public final void setFlexDirection(FlexDirection flexDirection) {
        this.flexDirection = flexDirection;
    }

    public final PositionType getPositionType() {
        return positionType;
    }

    public final void setJustifyContent(JustifyContent justifyContent) {
        this.justifyContent = justifyContent;
    }

    public final void setAlignItems(AlignItems alignItems) {
        this.alignItems = alignItems;
    }

    public final void setPositionType(PositionType positionType) {
        this.positionType = positionType;
    }

    public final void setWrap(Alignment wrap) {
        this.wrap = wrap;
    }

    public final float getFlex() {
        return flex;
    }
}
