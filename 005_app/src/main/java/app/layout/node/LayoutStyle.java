/*
 * Holds the flexbox style values of one layout node, with defaults set in the constructor: column
 * direction, flex-start justification and content alignment, stretched items, auto self-alignment,
 * relative positioning, no wrapping and inherited direction. Numeric values start as NaN to mean
 * unset, which covers the position edges, the two requested dimensions, width, height and the
 * minimum sizes. Padding, border and margin are separate Spacing objects, created once and kept
 * final. Each setter just replaces its field.
 */
package app.layout.node;

import app.util.UtilsKt;

import b.p.c.g;

public final class LayoutStyle {
    public ModuleContainer flexDirection;
    public float flexGrow;
    /**
     * Indexed by the ordinal of LayoutResult.PositionEdge; LayoutNode2.setPosition reads and
     * writes it.
     */
    public final float[] positionValues;
    public Justify justifyContent;
    public BridgeRegistry alignItems;
    public PositionType positionType;
    /**
     * Indexed by the ordinal of LayoutResult.DimensionType for width and height;
     * LayoutNode2.getLayoutWidth and getLayoutHeight read it.
     */
    public final float[] dimensionValues;
    public float width;
    public float height;
    public float minWidth;
    public float minHeight;
    public Direction direction;
    public BridgeRegistry alignSelf;
    public BridgeRegistry alignContent;
    public Wrap wrap;
    /**
     * Final references, so changes to padding, border and margin update the same Spacing objects
     * in place.
     */
    public final Spacing padding;
    public final Spacing border;
    public final Spacing margin;

    public LayoutStyle() {
        this.padding = new Spacing();
        this.border = new Spacing();
        this.margin = new Spacing();
        this.direction = Direction.INHERIT;
        this.flexDirection = ModuleContainer.COLUMN;
        this.justifyContent = Justify.FLEX_START;
        this.alignContent = BridgeRegistry.FLEX_START;
        this.alignSelf = BridgeRegistry.AUTO;
        this.alignItems = BridgeRegistry.STRETCH;
        this.positionType = PositionType.RELATIVE;
        this.wrap = Wrap.NOWRAP;
        float[] positions = new float[4];
        // Each slot starts as NaN, so the change check in LayoutNode2 sees any first real number
        // as different.
        UtilsKt.fill(positions, Float.NaN, 0, 0, 6);
        this.positionValues = positions;
        float[] dimensions = new float[2];
        UtilsKt.fill(dimensions, Float.NaN, 0, 0, 6);
        this.dimensionValues = dimensions;
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.minWidth = Float.NaN;
        this.minHeight = Float.NaN;
    }

    public final void setFlexDirection(ModuleContainer flexDirection) {
        g.d(flexDirection, "<set-?>");
        this.flexDirection = flexDirection;
    }

    public final float getFlexGrow() {
        return this.flexGrow;
    }

    public final ModuleContainer getFlexDirection() {
        return this.flexDirection;
    }

    public final Justify getJustifyContent() {
        return this.justifyContent;
    }

    public final PositionType getPositionType() {
        return this.positionType;
    }

    public final void setJustifyContent(Justify justifyContent) {
        g.d(justifyContent, "<set-?>");
        this.justifyContent = justifyContent;
    }

    public final BridgeRegistry getAlignItems() {
        return this.alignItems;
    }

    public final void setAlignItems(BridgeRegistry alignItems) {
        g.d(alignItems, "<set-?>");
        this.alignItems = alignItems;
    }

    public final void setPositionType(PositionType positionType) {
        g.d(positionType, "<set-?>");
        this.positionType = positionType;
    }
}
