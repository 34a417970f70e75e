/*
 * Holds one node's style inputs with defaults: COLUMN direction, FLEX_START justify, STRETCH
 * items, RELATIVE position, NOWRAP and NaN sizes.
 */
package layout.node;

public final class NodeStyle {
    public float flexGrow;
    public Direction direction = Direction.INHERIT;
    public FlexDirection flexDirection = FlexDirection.COLUMN;
    public Justify justifyContent = Justify.FLEX_START;
    public Align alignContent = Align.FLEX_START;
    public Align alignSelf = Align.AUTO;
    public Align alignItems = Align.STRETCH;
    public PositionType positionType = PositionType.RELATIVE;
    public Wrap flexWrap = Wrap.NOWRAP;
    public final Spacing margin = new Spacing();
    public final Spacing padding = new Spacing();
    public final Spacing border = new Spacing();
    /**
     * Indexed by Dimensions.PositionEdge ordinal in FlexNode.setPosition, so it holds four edges.
     */
    public final float[] positions;
    /**
     * Two slots that FlexNode reads through Dimensions.Dimension ordinals for height and width.
     */
    public final float[] layoutDimensions;
    public float width;
    public float height;
    public float minWidth;
    public float minHeight;

    public NodeStyle() {
        float[] arrayOfPositions = new float[4];
        d.p.b.a(arrayOfPositions, Float.NaN, 0, 0, 6);
        this.positions = arrayOfPositions;
        float[] arrayOfF = new float[2];
        d.p.b.a(arrayOfF, Float.NaN, 0, 0, 6);
        this.layoutDimensions = arrayOfF;
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.minWidth = Float.NaN;
        this.minHeight = Float.NaN;
    }

    /**
     * These setters only assign; the compare-and-markDirty step lives in FlexNode's setters, so
     * writing here directly leaves the node's dirty flag untouched.
     */
    public void setFlexDirection(FlexDirection value) {
        this.flexDirection = value;
    }

    public void setJustifyContent(Justify value) {
        this.justifyContent = value;
    }

    public void setAlignItems(Align value) {
        this.alignItems = value;
    }

    public PositionType getPositionType() {
        return this.positionType;
    }

    public void setPositionType(PositionType value) {
        this.positionType = value;
    }

    public void setFlexWrap(Wrap value) {
        this.flexWrap = value;
    }
}
