/*
 * Stores the per-node style that LayoutNode reads: enum settings for direction, flex direction,
 * justification, alignment, position mode and wrap, three spacing sets, and float arrays for
 * positions and layout dimensions. The constructor fixes the defaults. Getters and setters are
 * given for justification, position mode and align items, and each setter stores the value as
 * given.
 */
package app.layout.node;

import app.util.MiscUtilKt;

import b.r.c.g;

public final class NodeStyle {
    public final SpacingValues borderSpacing;
    public BridgeRegistry alignContent;
    public BridgeRegistry alignItems;
    public BridgeRegistry alignSelf;
    public Direction direction;
    public float flexGrow;
    public ModuleContainer flexDirection;
    public JustifyContent justifyContent;
    public final SpacingValues marginSpacing;
    public final SpacingValues paddingSpacing;
    public PositionMode positionType;
    /**
     * Four slots, indexed by Dimensions.PositionType ordinal in LayoutNode.setPosition, which
     * compares NaN entries as equal to each other.
     */
    public final float[] positions;
    public float resolvedBottom;
    public float resolvedLeft;
    public float resolvedRight;
    public float resolvedTop;
    public Wrap wrap;
    /**
     * Two slots indexed by Dimensions.Axis ordinal, read by LayoutNode.getLayoutWidth and
     * getLayoutHeight.
     */
    public final float[] layoutDimensions;

    public NodeStyle() {
        this.direction = Direction.INHERIT;
        this.flexDirection = ModuleContainer.COLUMN;
        this.justifyContent = JustifyContent.FLEX_START;
        this.alignContent = BridgeRegistry.FLEX_START;
        this.alignSelf = BridgeRegistry.AUTO;
        this.alignItems = BridgeRegistry.STRETCH;
        this.positionType = PositionMode.RELATIVE;
        this.wrap = Wrap.NOWRAP;
        this.marginSpacing = new SpacingValues();
        this.paddingSpacing = new SpacingValues();
        this.borderSpacing = new SpacingValues();
        // Both arrays are passed with Float.NaN to the fill helper before the final fields are
        // assigned, so the fill happens before anything else can read them.
        float[] positions = new float[4];
        MiscUtilKt.fillFloats$default(positions, Float.NaN, 0, 0, 6);
        this.positions = positions;
        float[] layoutDimensions = new float[2];
        MiscUtilKt.fillFloats$default(layoutDimensions, Float.NaN, 0, 0, 6);
        this.layoutDimensions = layoutDimensions;
        // The four resolved edges start as NaN rather than Java's default zero.
        this.resolvedLeft = Float.NaN;
        this.resolvedTop = Float.NaN;
        this.resolvedRight = Float.NaN;
        this.resolvedBottom = Float.NaN;
    }

    public final JustifyContent getJustifyContent() {
        return this.justifyContent;
    }

    public final void setJustifyContent(JustifyContent justifyContent) {
        g.d(justifyContent, "<set-?>");
        this.justifyContent = justifyContent;
    }

    public final PositionMode getPositionType() {
        return this.positionType;
    }

    public final void setPositionType(PositionMode positionType) {
        g.d(positionType, "<set-?>");
        this.positionType = positionType;
    }

    public final BridgeRegistry getAlignItems() {
        return this.alignItems;
    }

    public final void setAlignItems(BridgeRegistry alignItems) {
        g.d(alignItems, "<set-?>");
        this.alignItems = alignItems;
    }
}
