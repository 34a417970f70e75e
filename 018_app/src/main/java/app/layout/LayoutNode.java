/*
 * Keeps one node of a flex layout tree: its style, computed layout, cache, frame and links to
 * parent and children. Setters compare the new value with the stored one, using a 1e-5 tolerance
 * with NaN equal to NaN, and call markDirty only when it changed. markDirty sets isDirty, climbs
 * to each ancestor that is not yet dirty and then fires dirtyListener, while clearDirty resets
 * only this node. A new node starts dirty, so markDirty does nothing on it until clearDirty has
 * run. addChildAt links a detached child into the children list, sets its parent and marks this
 * node dirty.
 */
package app.layout;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LayoutNode {
    public List<LayoutNode> children;
    public boolean hasNewLayout;
    public Function0<Unit> layoutListener;
    public Function0<Unit> dirtyListener;
    public int lineIndex;
    public LayoutNode nextAbsoluteChild;
    public LayoutNode nextChild;
    public LayoutNode parent;
    public MeasureFunction measureFunction;
    public final LayoutStyle style = new LayoutStyle();
    public final LayoutResult layout = new LayoutResult();
    public final LayoutCache cache = new LayoutCache();
    public LayoutFrame frame = LayoutFrame.Companion.getZero();
    public boolean isDirty = true;
    public final boolean enabled;

    public LayoutNode() {
        enabled = true;
    }

    public final void setMargin(EdgeSpacing.Edge spacingType, float f) {
        // The comparison uses the value stored for spacingType itself, or, when spacingType is a
        // shorthand that writes several edges, the values stored for each of those edges.
        float current = style.margin.get(spacingType);
        // Values within 1e-5 count as equal, and so do two NaNs.
        boolean same = !Float.isNaN(current) && !Float.isNaN(f)
                ? Math.abs(f - current) < 1e-05F
                : Float.isNaN(current) && Float.isNaN(f);
        // Shorthands are judged edge by edge: VERTICAL skips the left/right test and HORIZONTAL
        // skips the top/bottom test, so HORIZONTAL with left 5, right 5 and f 5.000001 counts as
        // the same and writes nothing.
        if (spacingType == EdgeSpacing.Edge.ALL || spacingType == EdgeSpacing.Edge.HORIZONTAL
                || spacingType == EdgeSpacing.Edge.VERTICAL) {
            EdgeSpacing m = style.margin;
            same = (spacingType == EdgeSpacing.Edge.VERTICAL
                    || (sameMargin(m.get(EdgeSpacing.Edge.LEFT), f) && sameMargin(m.get(EdgeSpacing.Edge.RIGHT), f)))
                    && (spacingType == EdgeSpacing.Edge.HORIZONTAL
                    || (sameMargin(m.get(EdgeSpacing.Edge.TOP), f) && sameMargin(m.get(EdgeSpacing.Edge.BOTTOM), f)));
        }
        // Nothing is written and markDirty is not called unless at least one affected edge really
        // changes.
        if (!same) {
            EdgeSpacing margin = style.margin;
            switch (spacingType) {
                case ALL:
                    margin.set(EdgeSpacing.Edge.LEFT, f);
                    margin.set(EdgeSpacing.Edge.TOP, f);
                    margin.set(EdgeSpacing.Edge.RIGHT, f);
                    margin.set(EdgeSpacing.Edge.BOTTOM, f);
                    break;
                case HORIZONTAL:
                    margin.set(EdgeSpacing.Edge.LEFT, f);
                    margin.set(EdgeSpacing.Edge.RIGHT, f);
                    break;
                case VERTICAL:
                    margin.set(EdgeSpacing.Edge.TOP, f);
                    margin.set(EdgeSpacing.Edge.BOTTOM, f);
                    break;
                // Any single edge is stored under its own key.
                default:
                    margin.set(spacingType, f);
                    break;
            }
            markDirty();
        }
    }

    private static boolean sameMargin(float a, float b) {
        return !Float.isNaN(a) && !Float.isNaN(b)
                ? Math.abs(b - a) < 1e-05F
                : Float.isNaN(a) && Float.isNaN(b);
    }

    public final Align getAlignSelf() {
        return style.alignSelf;
    }

    public final float getPadding(EdgeSpacing.Edge spacingType, EdgeSpacing.Edge padding) {
        return style.padding.get(spacingType, padding);
    }

    public final float getFlex() {
        return style.flex;
    }

    public final FlexDirection getFlexDirection() {
        return style.flexDirection;
    }

    public final Justify getJustifyContent() {
        return style.justifyContent;
    }

    public final float getLayoutHeight() {
        return layout.dimensions[LayoutResult.DimensionType.DIMENSION_HEIGHT.ordinal()];
    }

    public final float getLayoutWidth() {
        return layout.dimensions[LayoutResult.DimensionType.DIMENSION_WIDTH.ordinal()];
    }

    public final LayoutNode getNextChild() {
        return nextChild;
    }

    public final PositionType getPositionType() {
        return style.positionType;
    }

    public final float getStyleHeight() {
        return style.dimensionValues[LayoutResult.DimensionType.DIMENSION_HEIGHT.ordinal()];
    }

    public final float getStyleWidth() {
        return style.dimensionValues[LayoutResult.DimensionType.DIMENSION_WIDTH.ordinal()];
    }

    // Marks this node and its not yet dirty ancestors dirty, then notifies the listener.
    public final void markDirty() {
        // An already dirty node returns here, so it neither walks its ancestors nor fires its
        // listener again.
        if (isDirty) {
            return;
        }
        isDirty = true;
        LayoutNode parent = this.parent;
        // Because the parent recurses before this listener runs, listeners fire top-down: the
        // highest newly dirtied ancestor first and this node last.
        if (parent != null && !parent.isDirty) {
            parent.markDirty();
        }
        Function0<Unit> dirtyListener = this.dirtyListener;
        if (dirtyListener != null) {
            dirtyListener.invoke();
        }
    }

    public final void clearDirty() {
        isDirty = false;
    }

    public final float getMargin(EdgeSpacing.Edge spacingType, EdgeSpacing.Edge padding) {
        return style.margin.get(spacingType, padding);
    }

    public final int getChildCount() {
        List<LayoutNode> children = this.children;
        return children != null ? children.size() : 0;
    }

    public final void setDirtyListener(Function0<Unit> dirtyListener) {
        this.dirtyListener = dirtyListener;
    }

    public final Align getAlignItems() {
        return style.alignItems;
    }

    public final void setPosition(LayoutResult.PositionSide positionType, float f) {
        float current = style.position[positionType.ordinal()];
        // A change means a gap of at least 1e-5 or exactly one NaN side, so 10 to 10.000001 is
        // ignored while NaN to 0 or 0 to NaN is stored.
        boolean changed = !Float.isNaN(current) && !Float.isNaN(f)
                ? !(Math.abs(f - current) < 1e-05F)
                : !Float.isNaN(current) || !Float.isNaN(f);
        if (changed) {
            style.position[positionType.ordinal()] = f;
            markDirty();
        }
    }

    public final float getBorder(EdgeSpacing.Edge spacingType, EdgeSpacing.Edge padding) {
        return style.border.get(spacingType, padding);
    }

    public final LayoutNode getChildAt(int index) {
        List<LayoutNode> children = this.children;
        LayoutNode child = null;
        if (children != null) {
            // getLastIndex is size minus one, so an empty list gives -1 and any index yields null.
            // An out-of-range index also yields null instead of throwing.
            if (index >= 0 && index <= CollectionsKt.getLastIndex(children)) {
                child = children.get(index);
            }
        }
        return child;
    }

    public final void addChildAt(LayoutNode child, int index) {
        // A child may belong to only one parent; it must be detached before it can be added.
        if (child.parent != null) {
            throw new IllegalStateException("Child already has a parent, it must be removed first.");
        }
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        // An index at or past the end appends, so index 5 on a two-child list puts the child at
        // position 2. A negative index reaches List.add, which throws before parent is set.
        if (index >= this.children.size()) {
            List<LayoutNode> children = this.children;
            if (children != null) {
                children.add(child);
            }
        } else {
            List<LayoutNode> children = this.children;
            if (children != null) {
                children.add(index, child);
            }
        }
        // The parent link is set only after the child sits in the list, and markDirty then
        // propagates the change upward.
        child.parent = this;
        markDirty();
    }

    public final void notifyChild(LayoutNode node) {}
}
