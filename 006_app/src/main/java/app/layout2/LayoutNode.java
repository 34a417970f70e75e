/*
 * A node of a layout tree that keeps its style, measured dimensions and final frame. Style setters
 * compare the new value with the stored one. Only on a change do they call markDirty, which sets
 * this node's flag and walks up through parents until it meets one already dirty, firing onDirty
 * on the way. markClean resets the flag so later changes can propagate again, and setFrame stores
 * a frame and notifies onFrameChanged. The children list is created on first insertion.
 */
package app.layout2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    /**
     * Stays null until the first addChild or addChildAt, which is why the accessors treat null as
     * an empty list.
     */
    public List<LayoutNode> children;
    public boolean isRoot;
    public Function0<Unit> onFrameChanged;
    public Function0<Unit> onDirty;
    public int depth;
    public LayoutNode nextSibling;
    public LayoutNode previousSibling;
    public LayoutNode parent;
    public MeasureFunction delegate;

    public final Style style = new Style();
    public final Dimensions dimensions = new Dimensions();
    public final NodeCache cache = new NodeCache();

    public Frame frame = Frame.Companion.zero();
    /**
     * New nodes start dirty, so markDirty does nothing on them until markClean has run once.
     */
    public boolean dirty = true;
    public final boolean hasNewLayout;

    public LayoutNode() {
        hasNewLayout = true;
    }

    public final LayoutNode getChildAt(int index) {
        List<LayoutNode> children = this.children;
        // getOrNull gives null for an index outside the list, and the null check covers a node
        // with no list yet.
        return children != null ? CollectionsKt.getOrNull(children, index) : null;
    }

    public final int getChildCount() {
        List<LayoutNode> children = this.children;
        return children != null ? children.size() : 0;
    }

    public final void addChild(LayoutNode child) {
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(child);
    }

    /**
     * An index at or past the end appends, so with two children, index 5 places the child third.
     * This sets the child's parent and marks this node dirty, and it refuses a child that already
     * has a parent.
     */
    public final void addChildAt(LayoutNode child, int index) {
        if (child.parent != null) {
            throw new IllegalStateException("Child already has a parent, it must be removed first.");
        }
        if (children == null) {
            children = new ArrayList<>();
        }
        if (index >= children.size()) {
            children.add(child);
        } else {
            children.add(index, child);
        }
        child.parent = this;
        markDirty();
    }

    public final void setFrame(Frame newFrame) {
        // While the stored frame reports zero, the callback fires even if newFrame equals it, so
        // the first assignment always notifies; after that it fires only when the frame changes.
        if (frame.isZero() || !frame.equals(newFrame)) {
            frame = newFrame;
            Function0<Unit> onFrameChanged = this.onFrameChanged;
            if (onFrameChanged != null) {
                onFrameChanged.invoke();
            }
        }
    }

    public final void setPosition(Dimensions.PositionEdge positionType, float value) {
        // Indexed by the edge's ordinal into the four-slot position array. Example: a stored 1.0
        // and a new 1.000005 differ by 0.000005, which is under the threshold, so nothing is
        // stored and no dirty mark is raised.
        float currentValue = style.position[positionType.ordinal()];
        // equal when both are NaN, or both are numbers closer than 0.00001
        boolean equal = !Float.isNaN(currentValue) && !Float.isNaN(value)
                ? Math.abs(value - currentValue) < 0.00001f
                : Float.isNaN(currentValue) && Float.isNaN(value);
        if (equal) return;

        style.position[positionType.ordinal()] = value;
        markDirty();
    }

    public final void setJustifyContent(JustifyContent value) {
        if (style.justifyContent == value) return;

        style.setJustifyContent(value);
        markDirty();
    }

    public final void setAlignItems(AlignItems value) {
        if (style.alignItems == value) return;

        style.setAlignItems(value);
        markDirty();
    }

    public final void setFlexDirection(FlexDirection value) {
        if (style.flexDirection == value) return;

        style.setFlexDirection(value);
        markDirty();
    }

    public final void setWrap(Alignment value) {
        if (style.wrap == value) return;

        style.setWrap(value);
        markDirty();
    }

    public final FlexDirection getFlexDirection() {
        return style.flexDirection;
    }

    public final JustifyContent getJustifyContent() {
        return style.justifyContent;
    }

    public final AlignItems getAlignItems() {
        return style.alignItems;
    }

    public final Alignment getWrap() {
        return style.wrap;
    }

    /**
     * Mark that the given node need to re-calculate the layout.
     * It also mark all the node ancestors.
     */
    public final void markDirty() {
        // Returning at an already dirty node also ends the upward walk, so repeated changes in one
        // subtree do not re-walk ancestors or fire onDirty again.
        if (dirty) return;

        dirty = true;
        LayoutNode parent = this.parent;
        // Ancestors are marked before this node's own onDirty runs.
        if (parent != null && !parent.dirty) {
            parent.markDirty();
        }
        Function0<Unit> onDirty = this.onDirty;
        if (onDirty != null) {
            onDirty.invoke();
        }
    }

    /**
     * mark that this node does not need to be re-calculated unless there are changes in its subtree
     */
    public final void markClean() {
        dirty = false;
    }

    public final void removeChild(LayoutNode node) {
    }

    public final float getMargin(Spacing.Edge spacingType, Spacing.Edge padding) {
        return style.margin2.get(spacingType, padding);
    }

    public final float getPadding(Spacing.Edge spacingType, Spacing.Edge padding) {
        return style.padding.get(spacingType, padding);
    }

    public final float getFlex() {
        return style.getFlex();
    }

    public final void setSpacing(Spacing.Edge spacingType, float value) {
        // Compares with the padding stored for spacingType itself. HORIZONTAL and VERTICAL then
        // fan out to two concrete edges and ALL to four, while any other edge is set directly.
        float currentValue = getPadding(spacingType);
        // equal when both are NaN, or both are numbers closer than 0.00001
        boolean equal = !Float.isNaN(currentValue) && !Float.isNaN(value)
                ? Math.abs(value - currentValue) < 0.00001f
                : Float.isNaN(currentValue) && Float.isNaN(value);
        if (equal) return;
        switch (spacingType) {
            case HORIZONTAL:
                style.padding.set(Spacing.Edge.LEFT, value);
                style.padding.set(Spacing.Edge.RIGHT, value);
                break;
            case VERTICAL:
                style.padding.set(Spacing.Edge.TOP, value);
                style.padding.set(Spacing.Edge.BOTTOM, value);
                break;
            case ALL:
                style.padding.set(Spacing.Edge.LEFT, value);
                style.padding.set(Spacing.Edge.TOP, value);
                style.padding.set(Spacing.Edge.RIGHT, value);
                style.padding.set(Spacing.Edge.BOTTOM, value);
                break;
            default:
                style.padding.set(spacingType, value);
                break;
        }
        markDirty();
    }

    public final float getPadding(Spacing.Edge spacingType) {
        return style.padding.get(spacingType);
    }

    public final float getBorder(Spacing.Edge spacingType, Spacing.Edge padding) {
        return style.border.get(spacingType, padding);
    }

    public final LayoutNode getPreviousSibling() {
        return previousSibling;
    }

    /**
     * Return the calculated height of the node.
     */
    public final float getHeight() {
        // Reads the measured result, not the requested height in style.dimension that
        // getDimensionHeight returns.
        return dimensions.measuredDimensions[Dimensions.Dimension.DIMENSION_HEIGHT.ordinal()];
    }

    public final float getLayoutWidth() {
        return dimensions.measuredDimensions[Dimensions.Dimension.DIMENSION_WIDTH.ordinal()];
    }

    public final PositionType getPositionType() {
        return style.positionType;
    }

    public final float getDimensionHeight() {
        return style.dimension[Dimensions.Dimension.DIMENSION_HEIGHT.ordinal()];
    }

    public final float getDimensionWidth() {
        return style.dimension[Dimensions.Dimension.DIMENSION_WIDTH.ordinal()];
    }
}
