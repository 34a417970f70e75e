/*
 * Holds one node of a layout tree: its style, measured dimensions, layout result and cached
 * measure, plus links to its parent and children. addChild and setPosition both lead to markDirty.
 * markDirty sets the dirty flag, walks up through parents that are still clean and fires the dirty
 * listener, so one change invalidates the clean ancestors above it. markClean resets only this
 * node's flag. The getters read style or dimension arrays indexed by enum ordinal.
 */
package app.layout.node;

import b.r.c.g;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public final Dimensions dimensions;
    public int depth;
    /**
     * Starts true in the constructor, so markDirty does nothing on a fresh node until markClean
     * has been called.
     */
    public boolean dirty;
    public b.r.b.a_2<b.n> dirtyListener;
    public LayoutNode firstChild;
    public boolean hasNewLayout;
    public final boolean isRoot;
    public b.r.b.a_2<b.n> layoutListener;
    public final LayoutResult layoutResult;
    public CachedMeasure cachedMeasure;
    /**
     * Null until the first addChild; while it is null, getChildCount reports 0 and getChildAt
     * returns null.
     */
    public List<LayoutNode> children;
    public LayoutNode nextSibling;
    public LayoutNode parent;
    public final NodeStyle style;
    public ViewNode owner;

    public LayoutNode() {
        this.style = new NodeStyle();
        this.dimensions = new Dimensions();
        this.layoutResult = new LayoutResult();
        this.cachedMeasure = CachedMeasure.Companion.createDefault();
        this.dirty = true;
        this.isRoot = true;
    }

    public final void setDirtyListener(b.r.b.a_2<b.n> listener) {
        this.dirtyListener = listener;
    }

    /**
     * Reads the style's margin spacing for the two given edges; getBorder and getPadding do the
     * same on their own SpacingValues, and none of the three touch dirty state.
     */
    public final float getMargin(SpacingValues.Edge spacingType, SpacingValues.Edge padding) {
        g.d(spacingType, "spacingType");
        g.d(padding, "padding");
        return this.style.marginSpacing.get(spacingType, padding);
    }

    public final float getBorder(SpacingValues.Edge spacingType, SpacingValues.Edge padding) {
        g.d(spacingType, "spacingType");
        g.d(padding, "padding");
        return this.style.borderSpacing.get(spacingType, padding);
    }

    public final float getPadding(SpacingValues.Edge spacingType, SpacingValues.Edge padding) {
        g.d(spacingType, "spacingType");
        g.d(padding, "padding");
        return this.style.paddingSpacing.get(spacingType, padding);
    }

    public final void setPosition(Dimensions.PositionType positionType, float value) {
        g.d(positionType, "positionType");
        // Example: with the stored value NaN and value 5, only one side is NaN, so 5 is stored and
        // markDirty runs; with stored 1.0 and value 1.000001 the difference is below the threshold
        // and nothing changes.
        float current = this.style.positions[positionType.ordinal()];
        // Values within 1e-5 of each other, or both NaN, count as unchanged.
        boolean unchanged = false;
        if (!Float.isNaN(current) && !Float.isNaN(value)) {
            if (Math.abs(value - current) < 1.0E-5f) {
                unchanged = true;
            }
        } else if (Float.isNaN(current) && Float.isNaN(value)) {
            unchanged = true;
        }
        if (!unchanged) {
            this.style.positions[positionType.ordinal()] = value;
            markDirty();
        }
    }

    public final LayoutNode getNextSibling() {
        return this.nextSibling;
    }

    public final int getChildCount() {
        List<LayoutNode> list = this.children;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Returns null instead of throwing when no child list exists, when index is negative, or when
     * index fails the upper bound check here.
     */
    public final LayoutNode getChildAt(int index) {
        List<LayoutNode> list = this.children;
        LayoutNode child = null;
        if (list != null) {
            if (index >= 0 && index <= b.p.a_2.b(list)) {
                child = list.get(index);
            }
        }
        return child;
    }

    public final LayoutNode getParent() {
        return this.parent;
    }

    /**
     * An index at or past the end appends, so index 7 on a list of 3 lands at position 3; a
     * negative index reaches ArrayList.add(int, E), which throws IndexOutOfBoundsException. The
     * parent check requires a child to be detached before it is added again.
     */
    public final void addChild(LayoutNode child, int index) {
        g.d(child, "child");
        if (child.parent != null) {
            throw new IllegalStateException("Child already has a parent, it must be removed first.");
        }
        if (this.children == null) {
            this.children = new ArrayList();
        }
        if (index >= this.children.size()) {
            List<LayoutNode> list = this.children;
            if (list != null) {
                list.add(child);
            }
        } else {
            List<LayoutNode> list2 = this.children;
            if (list2 != null) {
                list2.add(index, child);
            }
        }
        // The parent link is set after insertion, and markDirty follows, so the new child
        // invalidates this node and its clean ancestors.
        child.parent = this;
        markDirty();
    }

    public final void removeChild(LayoutNode child) {
    }

    /**
     * Reads the computed dimensions array, unlike getLayoutWidth and getLayoutHeight, which read
     * the style's layoutDimensions.
     */
    public final float getWidth() {
        return this.dimensions.values[Dimensions.Axis.DIMENSION_WIDTH.ordinal()];
    }

    public final float getHeight() {
        return this.dimensions.values[Dimensions.Axis.DIMENSION_HEIGHT.ordinal()];
    }

    public final float getLayoutHeight() {
        return this.style.layoutDimensions[Dimensions.Axis.DIMENSION_HEIGHT.ordinal()];
    }

    public final float getLayoutWidth() {
        return this.style.layoutDimensions[Dimensions.Axis.DIMENSION_WIDTH.ordinal()];
    }

    public final PositionMode getPositionType() {
        return this.style.positionType;
    }

    public final void markDirty() {
        b.r.b.a_2<b.n> listener;
        // The guard makes repeat calls harmless: a node that is already dirty neither notifies its
        // listener again nor walks upward.
        if (!this.dirty) {
            this.dirty = true;
            LayoutNode parentNode = this.parent;
            // Recursion stops at the first ancestor that is already dirty; ancestors above it are
            // not visited.
            if (parentNode != null && !parentNode.dirty) {
                parentNode.markDirty();
            }
            // The listener fires after the parents have been marked, once per clean-to-dirty
            // transition.
            listener = this.dirtyListener;
            if (listener != null) {
                listener.c();
            }
        }
    }

    /**
     * Clears only this node; its children and parent keep their flags.
     */
    public final void markClean() {
        this.dirty = false;
    }

    public final JustifyContent getJustifyContent() {
        return this.style.justifyContent;
    }

    public final BridgeRegistry getAlignItems() {
        return this.style.alignItems;
    }
}
