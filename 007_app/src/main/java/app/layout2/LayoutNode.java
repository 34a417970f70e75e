/*
 * A node in a flexbox-style layout tree that holds style inputs, measured dimensions, a cache, an
 * optional child list and an output frame. Each style setter compares the new value with the
 * stored one, and only on a change does it write the value and call markDirty. markDirty spreads
 * dirtiness upward through parent links and fires onDirty hooks. Child lists are created lazily on
 * first insert, and setFrame publishes layout results through the onFrameChanged hook.
 */
package app.layout2;

import app.layout2.Dimensions.Dimension;
import app.layout2.Dimensions.PositionEdge;
import app.layout2.Spacing2.Edge;
import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public final boolean isRoot;
    public final Style style = new Style();
    public final Dimensions dimensions = new Dimensions();
    public final NodeCache cache = new NodeCache();
    public List<LayoutNode> children;
    /**
     * Starts true, so markDirty on a fresh node returns at once and neither its parent nor onDirty
     * hears about it until markClean has run.
     */
    public boolean dirty = true;
    /**
     * Invoked through b() by markDirty, only when this node changes from clean to dirty.
     */
    public d.p.b.a<d.m> onDirty;
    public MeasureFunction delegate;
    // OUTPUT
    public Frame frame = Frame.Companion.empty();
    /**
     * Invoked by setFrame whenever it stores a new frame.
     */
    public d.p.b.a<d.m> onFrameChanged;
    public boolean hasNewLayout;
    // RELATIVE HIERARCHY
    public LayoutNode parent;
    public int depth;
    public LayoutNode previousSibling;
    public LayoutNode nextSibling;

    /**
     * This constructor marks the node as a root; parent stays null until addChildAt links it.
     */
    public LayoutNode() {
        isRoot = true;
    }

    public final void setFlexDirection(FlexDirection value) {
        if (style.flexDirection != value) {
            style.setFlexDirection$app(value);
            markDirty();
        }
    }

    public final AlignItems getAlignSelf() {
        return style.alignSelf;
    }

    public final float getMargin(Edge spacingType, Edge padding) {
        return style.margin.get(spacingType, padding);
    }

    public final float getFlex() {
        return style.flex2;
    }

    public final FlexDirection getFlexDirection() {
        return style.flexDirection;
    }

    public final Alignment getWrap() {
        return style.wrap;
    }

    public final JustifyContent getJustifyContent() {
        return style.justifyContent;
    }

    /**
     * Reads the computed size in measuredDimensions, not the size requested in style, which
     * getDimensionHeight returns.
     */
    public final float getLayoutHeight() {
        return dimensions.measuredDimensions[Dimension.DIMENSION_HEIGHT.ordinal()];
    }

    public final float getLayoutWidth() {
        return dimensions.measuredDimensions[Dimension.DIMENSION_WIDTH.ordinal()];
    }

    public final LayoutNode getNextSibling() {
        return nextSibling;
    }

    public final PositionType getPositionType() {
        return style.positionType;
    }

    public final float getDimensionHeight() {
        return style.dimensions[Dimension.DIMENSION_HEIGHT.ordinal()];
    }

    public final float getDimensionWidth() {
        return style.dimensions[Dimension.DIMENSION_WIDTH.ordinal()];
    }

    /**
     * The early return ends the recursion. Because the parent recurses before this node's hook
     * runs, hooks fire from the top down: with clean grandparent, parent and child,
     * child.markDirty fires the grandparent's onDirty first, then the parent's, then the child's.
     */
    public final void markDirty() {
        if (dirty) return;
        dirty = true;
        LayoutNode parentNode = this.parent;
        if (!(parentNode == null || parentNode.dirty)) {
            parentNode.markDirty();
        }
        d.p.b.a<d.m> callback = this.onDirty;
        if (callback != null) {
            callback.b();
        }
    }

    /**
     * Clears only this node; children and ancestors keep their own flags.
     */
    public final void markClean() {
        dirty = false;
    }

    public final float getPadding(Edge spacingType, Edge padding) {
        return style.padding.get(spacingType, padding);
    }

    public final void removeChild(LayoutNode child) {
    }

    public final int getChildCount() {
        List<LayoutNode> list = this.children;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final void setJustifyContent(JustifyContent value) {
        if (style.justifyContent != value) {
            style.setJustifyContent(value);
            markDirty();
        }
    }

    public final AlignItems getAlignItems() {
        return style.alignItems;
    }

    public final void setAlignItems(AlignItems value) {
        if (style.alignItems != value) {
            style.setAlignItems(value);
            markDirty();
        }
    }

    public final void setWrap(Alignment value) {
        if (style.wrap != value) {
            style.setWrap(value);
            markDirty();
        }
    }

    public final void setPosition(PositionEdge positionType, float value) {
        float current = style.position[positionType.ordinal()];
        // Values closer than 1e-5 count as equal, and two NaNs count as equal.
        if (!(!Float.isNaN(current) && !Float.isNaN(value) ? Math.abs(value - current) < 1.0E-5f : Float.isNaN(current) && Float.isNaN(value))) {
            Style nodeStyle = style;
            // Writes straight into the style's position array, so markDirty is the only change
            // notification.
            nodeStyle.position[positionType.ordinal()] = value;
            markDirty();
        }
    }

    /**
     * Compares against the single stored padding for spacingType, then fans combined keys out to
     * concrete edges. For example, setSpacing(HORIZONTAL, 8) sets LEFT and RIGHT to 8 and leaves
     * TOP and BOTTOM unchanged.
     */
    public final void setSpacing(Edge spacingType, float value) {
        float padding = getPadding(spacingType);
        if (!(!Float.isNaN(padding) && !Float.isNaN(value) ? Math.abs(value - padding) < 1.0E-5f : Float.isNaN(padding) && Float.isNaN(value))) {
            Style nodeStyle = style;
            Spacing2 paddingSpacing = nodeStyle.padding;
            switch (spacingType) {
                case ALL:
                    paddingSpacing.set(Edge.LEFT, value);
                    paddingSpacing.set(Edge.TOP, value);
                    paddingSpacing.set(Edge.RIGHT, value);
                    paddingSpacing.set(Edge.BOTTOM, value);
                    break;
                case HORIZONTAL:
                    paddingSpacing.set(Edge.LEFT, value);
                    paddingSpacing.set(Edge.RIGHT, value);
                    break;
                case VERTICAL:
                    paddingSpacing.set(Edge.TOP, value);
                    paddingSpacing.set(Edge.BOTTOM, value);
                    break;
                default:
                    paddingSpacing.set(spacingType, value);
                    break;
            }
            markDirty();
        }
    }

    public final float getPadding(Edge spacingType) {
        return style.padding.get(spacingType);
    }

    public final float getBorder(Edge spacingType, Edge padding) {
        return style.border.get(spacingType, padding);
    }

    public final LayoutNode getChildAt(int index) {
        List<LayoutNode> list = this.children;
        if (list != null) {
            // Returns null rather than throwing when the index is negative or above the bound from
            // d.o.a.b(list).
            return index >= 0 && index <= d.o.a.b(list) ? list.get(index) : null;
        }
        return null;
    }

    /**
     * A child that still has a parent is rejected. An index at or past the end appends, so index
     * 10 on a 3-child list lands at position 3. A negative index reaches ArrayList.add, which
     * throws IndexOutOfBoundsException.
     */
    public final void addChildAt(LayoutNode child, int index) {
        if (child.parent != null) {
            throw new IllegalStateException("Child already has a parent, it must be removed first.");
        }
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        List<LayoutNode> list = this.children;
        if (index >= list.size()) {
            List<LayoutNode> childList = this.children;
            if (childList != null) {
                childList.add(child);
            }
        } else {
            List<LayoutNode> childList = this.children;
            if (childList != null) {
                childList.add(index, child);
            }
        }
        // Linking the parent lets a later child.markDirty propagate up to this node.
        child.parent = this;
        markDirty();
    }

    /**
     * Unlike addChildAt, this appends without checking or setting child.parent and without calling
     * markDirty. Dirtiness from such a child therefore never reaches this node.
     */
    public final void addChild(LayoutNode child) {
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        List<LayoutNode> list = this.children;
        if (list != null) {
            list.add(child);
        }
    }

    public final void setFrame(Frame newFrame) {
        Frame currentFrame = this.frame;
        // An empty current frame always counts as changed, so the first frame stored after empty()
        // fires the hook even if it equals the empty one. An equal, non-empty frame is ignored.
        if (currentFrame.isEmpty() || !currentFrame.equals(newFrame)) {
            this.frame = newFrame;
            d.p.b.a<d.m> callback = this.onFrameChanged;
            if (callback != null) {
                callback.b();
            }
        }
    }
}
