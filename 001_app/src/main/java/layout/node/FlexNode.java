/*
 * Holds one node of a flex layout tree: style inputs, computed and measured sizes, children, a
 * parent link and a dirty flag. Style setters write only on a real change and then call markDirty,
 * which sets the flag and climbs parent links to the first node already dirty. setFrame stores
 * final bounds and calls c() on onFrameChanged when they change.
 */
package layout.node;

import java.util.ArrayList;
import java.util.List;

public final class FlexNode {
    public List<FlexNode> children;
    public final Dimensions layout;
    public NodeContext context;
    /**
     * Starts true, so markDirty on a fresh node returns at once, reaching neither the parent nor
     * onDirty until markClean is called.
     */
    public boolean dirty;
    public int depth;
    public FlexNode nextSibling;
    public d.s.b.a<d.n> onDirty;
    public FlexNode parent;
    public final NodeStyle style;
    public boolean hasNewLayout;
    public Bounds frame;
    public final MeasuredDimensions measured;
    public FlexNode previousSibling;
    /**
     * Set true by the sole constructor and never changed, even after the node is added as a child.
     */
    public final boolean root;
    public d.s.b.a<d.n> onFrameChanged;

    public FlexNode() {
        this.root = true;
        this.style = new NodeStyle();
        this.layout = new Dimensions();
        this.measured = new MeasuredDimensions();
        this.frame = Bounds.Companion.empty();
        this.dirty = true;
    }

    /**
     * As in the other setters here, an equal value leaves the dirty flag and onDirty untouched.
     */
    public final void setFlexDirection(FlexDirection flexDirection) {
        NodeStyle nodeStyle = this.style;
        if (nodeStyle.flexDirection != flexDirection) {
            nodeStyle.setFlexDirection(flexDirection);
            this.markDirty();
        }
    }

    /**
     * Gives the edge's margin once it was set to a non-NaN value, otherwise the fallback slot's
     * raw value, which is 0 if that slot was never written.
     */
    public final float getMarginWithFallback(Spacing.Edge edge, Spacing.Edge fallbackType) {
        return this.style.margin.getValueWithFallback(edge, fallbackType);
    }

    public final FlexDirection getFlexDirection() {
        return this.style.flexDirection;
    }

    public final Wrap getFlexWrap() {
        return this.style.flexWrap;
    }

    public final Justify getJustifyContent() {
        return this.style.justifyContent;
    }

    /**
     * Reads the computed layout slot; getLayoutHeight reads the style's layoutDimensions array
     * instead.
     */
    public final float getHeight() {
        return this.layout.values[Dimensions.Dimension.DIMENSION_HEIGHT.ordinal()];
    }

    public final float getWidth() {
        return this.layout.values[Dimensions.Dimension.DIMENSION_WIDTH.ordinal()];
    }

    public final FlexNode getNextSibling() {
        return this.nextSibling;
    }

    public final PositionType getPositionType() {
        return this.style.positionType;
    }

    public final float getLayoutHeight() {
        return this.style.layoutDimensions[Dimensions.Dimension.DIMENSION_HEIGHT.ordinal()];
    }

    public final float getLayoutWidth() {
        return this.style.layoutDimensions[Dimensions.Dimension.DIMENSION_WIDTH.ordinal()];
    }

    public final void markDirty() {
        if (this.dirty) {
            return;
        }
        this.dirty = true;
        FlexNode node = this.parent;
        if (node != null && !node.dirty) {
            node.markDirty();
        }
        // Runs after the parent recursion, so onDirty fires first on the highest newly dirtied
        // ancestor and last on this node.
        d.s.b.a<d.n> onDirty = this.onDirty;
        if (onDirty != null) {
            onDirty.c();
        }
    }

    /**
     * Clears only this node; a dirty child left under a clean parent makes later markDirty calls
     * on that child stop before reaching the parent.
     */
    public final void markClean() {
        this.dirty = false;
    }

    public final float getPaddingWithFallback(Spacing.Edge edge, Spacing.Edge fallbackType) {
        return this.style.padding.getValueWithFallback(edge, fallbackType);
    }

    /**
     * Zero until the first add, since the list is created lazily.
     */
    public final int getChildCount() {
        List<FlexNode> list = this.children;
        return list != null ? list.size() : 0;
    }

    public final void setJustifyContent(Justify justify) {
        NodeStyle nodeStyle = this.style;
        if (nodeStyle.justifyContent != justify) {
            nodeStyle.setJustifyContent(justify);
            this.markDirty();
        }
    }

    public final Align getAlignItems() {
        return this.style.alignItems;
    }

    public final void setAlignItems(Align align) {
        NodeStyle nodeStyle = this.style;
        if (nodeStyle.alignItems != align) {
            nodeStyle.setAlignItems(align);
            this.markDirty();
        }
    }

    public final void setFlexWrap(Wrap wrap) {
        NodeStyle nodeStyle = this.style;
        if (nodeStyle.flexWrap != wrap) {
            nodeStyle.setFlexWrap(wrap);
            this.markDirty();
        }
    }

    public final void setPositionType(PositionType positionType) {
        NodeStyle nodeStyle = this.style;
        if (nodeStyle.positionType != positionType) {
            nodeStyle.setPositionType(positionType);
            this.markDirty();
        }
    }

    /**
     * Example: stored 10.0 and new 10.000001 differ by under 1e-5, so nothing is written or
     * dirtied.
     */
    public final void setPosition(Dimensions.PositionEdge positionEdge, float f) {
        float f2 = this.style.positions[positionEdge.ordinal()];
        // Two NaNs count as equal; other values are compared within a small tolerance.
        boolean same = !Float.isNaN(f2) && !Float.isNaN(f) ? Math.abs(f - f2) < 1.0E-5f : Float.isNaN(f2) && Float.isNaN(f);
        if (!same) {
            this.style.positions[positionEdge.ordinal()] = f;
            this.markDirty();
        }
    }

    /**
     * The check compares against every individual edge that spacingType covers.
     */
    public final void setSpacing(Spacing.Edge spacingType, float f) {
        // Writes margin only. Slot values are compared, not set flags, so on a fresh node
        // setSpacing(LEFT, 0f) matches the default 0 and leaves LEFT unflagged, and fallback
        // lookups keep using the fallback edge.
        boolean same = spacingType == Spacing.Edge.ALL
                ? this.marginEquals(Spacing.Edge.LEFT, f) && this.marginEquals(Spacing.Edge.TOP, f) && this.marginEquals(Spacing.Edge.RIGHT, f) && this.marginEquals(Spacing.Edge.BOTTOM, f)
                : spacingType == Spacing.Edge.HORIZONTAL
                ? this.marginEquals(Spacing.Edge.LEFT, f) && this.marginEquals(Spacing.Edge.RIGHT, f)
                : spacingType == Spacing.Edge.VERTICAL
                ? this.marginEquals(Spacing.Edge.TOP, f) && this.marginEquals(Spacing.Edge.BOTTOM, f)
                : this.marginEquals(spacingType, f);
        // Example: ALL with 4 where BOTTOM holds 0 and the other edges hold 4 fails the check, so
        // all four edges are rewritten.
        if (!same) {
            Spacing object = this.style.margin;
            // Shorthand edges are expanded into the individual edges they cover.
            switch (spacingType) {
                case ALL: {
                    object.setValue(Spacing.Edge.LEFT, f);
                    object.setValue(Spacing.Edge.TOP, f);
                    object.setValue(Spacing.Edge.RIGHT, f);
                    object.setValue(Spacing.Edge.BOTTOM, f);
                    break;
                }
                case HORIZONTAL: {
                    object.setValue(Spacing.Edge.LEFT, f);
                    object.setValue(Spacing.Edge.RIGHT, f);
                    break;
                }
                case VERTICAL: {
                    object.setValue(Spacing.Edge.TOP, f);
                    object.setValue(Spacing.Edge.BOTTOM, f);
                    break;
                }
                default: {
                    object.setValue(spacingType, f);
                    break;
                }
            }
            this.markDirty();
        }
    }

    public final float getMargin(Spacing.Edge spacingType) {
        return this.style.margin.getValue(spacingType);
    }

    private boolean marginEquals(Spacing.Edge edge, float f) {
        float f2 = this.getMargin(edge);
        return !Float.isNaN(f2) && !Float.isNaN(f) ? Math.abs(f - f2) < 1.0E-5f : Float.isNaN(f2) && Float.isNaN(f);
    }

    public final float getBorderWithFallback(Spacing.Edge edge, Spacing.Edge fallbackType) {
        return this.style.border.getValueWithFallback(edge, fallbackType);
    }

    /**
     * Returns null instead of throwing when there is no list or n fails the range check.
     */
    public final FlexNode getChildAt(int n) {
        List<FlexNode> list = this.children;
        FlexNode node = null;
        if (list != null) {
            if (n >= 0 && n <= d.p.b.b(list)) {
                node = list.get(n);
            }
        }
        return node;
    }

    /**
     * An index at or past the end appends, so size 2 with n=5 lands at index 2; a negative n
     * throws IndexOutOfBoundsException from ArrayList.add.
     */
    public final void addChildAt(FlexNode flexNode, int n) {
        if (flexNode.parent != null) {
            throw new IllegalStateException("Child already has a parent, it must be removed first.");
        }
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        if (n >= this.children.size()) {
            List<FlexNode> list = this.children;
            if (list != null) {
                list.add(flexNode);
            }
        } else {
            List<FlexNode> list = this.children;
            if (list != null) {
                list.add(n, flexNode);
            }
        }
        // The parent link lets the child's markDirty reach this node; sibling links are not
        // updated.
        flexNode.parent = this;
        this.markDirty();
    }

    /**
     * Neither checks nor sets the child's parent and skips markDirty, so that child's later
     * changes never dirty this node.
     */
    public final void addChild(FlexNode flexNode) {
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        List<FlexNode> list = this.children;
        if (list != null) {
            list.add(flexNode);
        }
    }

    /**
     * While the current frame reports isEmpty(), any bounds, even equal ones, replace it and call
     * c() on onFrameChanged.
     */
    public final void setFrame(Bounds bounds) {
        if (this.frame.isEmpty() || !this.frame.equals(bounds)) {
            this.frame = bounds;
            d.s.b.a<d.n> onFrameChanged = this.onFrameChanged;
            if (onFrameChanged != null) {
                onFrameChanged.c();
            }
        }
    }

    public final void removeChild(FlexNode flexNode) {}
}
