/*
 * A node in a flexbox-style layout tree that holds its style, its computed dimensions, its links
 * to parent and children, and a flag for whether it needs layout. The padding and position setters
 * compare the new value with the stored one. Only on a real change do they write it and call
 * markDirty, which sets the flag, climbs through clean parents and then fires the dirtied
 * listener. addChild links a parentless child and dirties this node, while markClean resets only
 * this node's flag. Most getters forward to LayoutStyle or to the computed size arrays.
 */
package app.layout.node;

import java.util.ArrayList;
import java.util.List;

import b.p.c.g;

public final class LayoutNode2 {
    public final LayoutResult dimensions = new LayoutResult();
    public final LayoutStyle style = new LayoutStyle();
    public final LayoutCache layoutCache = new LayoutCache();
    /**
     * The constructor sets this to true, so a new node needs layout before any setter runs; while
     * it is true, markDirty does nothing.
     */
    public boolean dirty;
    public SizeState sizeState;
    public b.p.b.a_2<b.m> onLayoutListener;
    public b.p.b.a_2<b.m> onDirtiedListener;
    public NodeOwner owner;
    public LayoutNode2 parent;
    /**
     * Created on the first addChild; while it is null, getChildCount reports 0 and getChildAt
     * returns null.
     */
    public List<LayoutNode2> children;
    public int measureCount;
    public final boolean isRoot = true;
    public LayoutNode2 nextNode;
    public LayoutNode2 prevNode;
    public boolean hasNewLayout;

    public LayoutNode2() {
        this.sizeState = SizeState.Companion.create();
        this.dirty = true;
    }

    public final void setSpacing(Spacing.Type spacingType, float value) {
        g.d(spacingType, "spacingType");
        float current = this.style.padding.get(spacingType);
        // Values closer than 1e-5, or both NaN, count as unchanged.
        boolean unchanged = !Float.isNaN(current) && !Float.isNaN(value)
                ? Math.abs(value - current) < 1.0E-5F
                : Float.isNaN(current) && Float.isNaN(value);
        // Example: a stored 10.0 against a new 10.000001 differs by 1e-6, so nothing is written
        // and the node stays clean; NaN against 5.0 counts as a change.
        if (!unchanged) {
            Spacing padding = this.style.padding;
            // Grouped types expand to their edges: ALL writes four edges, HORIZONTAL writes left
            // and right, and VERTICAL writes top and bottom; any other type is stored under
            // itself.
            switch (spacingType) {
                case ALL:
                    padding.set(Spacing.Type.LEFT, value);
                    padding.set(Spacing.Type.TOP, value);
                    padding.set(Spacing.Type.RIGHT, value);
                    padding.set(Spacing.Type.BOTTOM, value);
                    break;
                case HORIZONTAL:
                    padding.set(Spacing.Type.LEFT, value);
                    padding.set(Spacing.Type.RIGHT, value);
                    break;
                case VERTICAL:
                    padding.set(Spacing.Type.TOP, value);
                    padding.set(Spacing.Type.BOTTOM, value);
                    break;
                default:
                    padding.set(spacingType, value);
                    break;
            }
            this.markDirty();
        }

    }

    public final float getSpacingValue(Spacing.Type spacingType, Spacing.Type spacingOption) {
        g.d(spacingType, "spacingType");
        g.d(spacingOption, "padding");
        // Gives the same result as getPadding; resolving the type against the option is left to
        // Spacing.resolve.
        return this.style.padding.resolve(spacingType, spacingOption);
    }

    public final float getFlexGrow() {
        return this.style.getFlexGrow();
    }

    public final ModuleContainer getFlexDirection() {
        return this.style.getFlexDirection();
    }

    public final Justify getJustifyContent() {
        return this.style.getJustifyContent();
    }

    public final float getDefinedHeight() {
        // Reads the computed size from LayoutResult, not the size requested in the style.
        return this.dimensions.sizes[LayoutResult.DimensionType.DIMENSION_HEIGHT.ordinal()];
    }

    public final float getDefinedWidth() {
        return this.dimensions.sizes[LayoutResult.DimensionType.DIMENSION_WIDTH.ordinal()];
    }

    public final LayoutNode2 getNextNode() {
        return this.nextNode;
    }

    public final PositionType getPositionType() {
        return this.style.getPositionType();
    }

    public final float getLayoutHeight() {
        // Reads the style's requested size, which stays NaN until something sets it.
        return this.style.dimensionValues[LayoutResult.DimensionType.DIMENSION_HEIGHT.ordinal()];
    }

    public final float getLayoutWidth() {
        return this.style.dimensionValues[LayoutResult.DimensionType.DIMENSION_WIDTH.ordinal()];
    }

    public final void markDirty() {
        // Returning early on an already dirty node stops repeated climbing and repeated listener
        // calls.
        if (!this.dirty) {
            this.dirty = true;
            LayoutNode2 parentNode = this.parent;
            // Climbs one parent at a time and stops at the first ancestor that is already dirty;
            // ancestors are dirtied before this node's listener fires.
            if (parentNode != null && !parentNode.dirty) {
                parentNode.markDirty();
            }

            b.p.b.a_2<b.m> listener = this.onDirtiedListener;
            if (listener != null) {
                listener.b();
            }

        }
    }

    /**
     * Clears only this node's flag; parent and children keep theirs, so each node must be cleaned
     * on its own.
     */
    public final void markClean() {
        this.dirty = false;
    }

    public final float getBorder(Spacing.Type spacingType, Spacing.Type spacingOption) {
        g.d(spacingType, "spacingType");
        g.d(spacingOption, "padding");
        return this.style.border.resolve(spacingType, spacingOption);
    }

    public final int getChildCount() {
        List<LayoutNode2> childList = this.children;
        return childList != null ? childList.size() : 0;
    }

    public final void setOnDirtiedListener(b.p.b.a_2<b.m> onDirtiedListener) {
        this.onDirtiedListener = onDirtiedListener;
    }

    public final void onChildChanged(LayoutNode2 child) {}

    public final BridgeRegistry getAlignItems() {
        return this.style.getAlignItems();
    }

    public final void setPosition(LayoutResult.PositionEdge positionType, float value) {
        g.d(positionType, "positionType");
        // Indexes the style's position array by the edge's ordinal and uses the same tolerance and
        // NaN rule as setSpacing.
        float current = this.style.positionValues[positionType.ordinal()];
        boolean unchanged = !Float.isNaN(current) && !Float.isNaN(value)
                ? Math.abs(value - current) < 1.0E-5F
                : Float.isNaN(current) && Float.isNaN(value);
        if (!unchanged) {
            this.style.positionValues[positionType.ordinal()] = value;
            this.markDirty();
        }

    }

    public final float getPadding(Spacing.Type spacingType, Spacing.Type spacingOption) {
        g.d(spacingType, "spacingType");
        g.d(spacingOption, "padding");
        return this.style.padding.resolve(spacingType, spacingOption);
    }

    public final LayoutNode2 getChildAt(int index) {
        List<LayoutNode2> childList = this.children;
        // With no child list, null comes back without any index check.
        return childList != null ? (LayoutNode2) b.o.a_2.a(childList, index) : null;
    }

    public final void addChild(LayoutNode2 child, int index) {
        g.d(child, "child");
        // A node may belong to only one parent at a time.
        if (child.parent != null) {
            throw new IllegalStateException("Child already has a parent, it must be removed first.");
        } else {
            if (this.children == null) {
                this.children = new ArrayList<>();
            }

            List<LayoutNode2> childList = this.children;
            // Any index at or past the end appends, so with 2 children an index of 5 puts the
            // child at position 2; a negative index reaches List.add and throws
            // IndexOutOfBoundsException.
            if (index >= childList.size()) {
                childList.add(child);
            } else {
                childList.add(index, child);
            }

            child.parent = this;
            // Marks this node and its clean ancestors dirty; the child's own flag is left as it
            // is.
            this.markDirty();
        }
    }
}
