/*
 * Models one node of a flex layout tree. Style setters compare the new value with the stored one
 * and, only on a change, write it and call markDirty, which flags this node and each clean
 * ancestor and fires onDirty listeners. Children are kept in a lazily created list with parent
 * back-links; setFrame stores computed frames and fires onFrameChanged. Style holds inputs, while
 * dimensions holds measured sizes read by getHeight and getLayoutWidth.
 */
package app.layout2;

import app.layout2.Dimensions.Dimension;
import app.layout2.Dimensions.PositionEdge;
import app.layout2.Spacing.Edge;
import d.p.c.g;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LayoutNode {

    public final Style style;

    /**
     * Measured output, distinct from style.dimensions, which getDimensionHeight and
     * getDimensionWidth read.
     */
    public final Dimensions dimensions;

    /**
     * Set true by the shown constructor and never changed here.
     */
    public final boolean isRoot;

    public Frame frame;

    public MeasureFunction delegate;

    public LayoutNode parent;

    /**
     * Null until the first add; getChildCount and getChildAt treat null as having no children.
     */
    public List<LayoutNode> children;

    public final NodeCache cache;

    /**
     * Starts true; markClean clears only this node, leaving ancestors and children as they are.
     */
    public boolean dirty;

    public boolean hasNewLayout;

    public int depth;

    /**
     * Fired only on a clean-to-dirty transition of this node, not on every markDirty call.
     */
    public d.p.b.a<d.m> onDirty;

    public d.p.b.a<d.m> onFrameChanged;

    public LayoutNode nextSibling;

    public LayoutNode previousSibling;

    public final FlexWrap getWrap() {
        return this.style.flexWrap;
    }

    public final void setWrap(FlexWrap value) {
        g.d(value, "value");
        Style currentStyle = this.style;
        if (currentStyle.flexWrap != value) {
            currentStyle.setFlexWrap(value);
            this.markDirty();
        }

    }

    public final LayoutNode getNextSibling() {
        return this.nextSibling;
    }

    public final PositionType getPositionType() {
        return this.style.positionType;
    }

    public final void setPosition(PositionEdge positionType, float value) {
        g.d(positionType, "positionType");
        // Positions are stored per edge, indexed by the edge's ordinal.
        float current = this.style.position[positionType.ordinal()];
        // values closer than 1e-5, or both NaN, count as unchanged
        boolean unchanged;
        if (!Float.isNaN(current) && !Float.isNaN(value)) {
            unchanged = Math.abs(value - current) < 1.0E-5F;
        } else {
            unchanged = Float.isNaN(current) && Float.isNaN(value);
        }

        if (!unchanged) {
            this.style.position[positionType.ordinal()] = value;
            this.markDirty();
        }

    }

    public final void addChildAt(LayoutNode child, int index) {
        g.d(child, "child");
        // A child must be detached first; an index at or past the end appends, so with two
        // children index 5 puts the child at position 2.
        if (child.parent != null) {
            throw new IllegalStateException("Child already has a parent, it must be removed first.");
        } else {
            if (this.children == null) {
                this.children = new ArrayList<>();
            }

            List<LayoutNode> list;
            if (index >= this.children.size()) {
                list = this.children;
                if (list != null) {
                    list.add(child);
                }
            } else {
                list = this.children;
                if (list != null) {
                    list.add(index, child);
                }
            }

            child.parent = this;
            this.markDirty();
        }
    }

    public final void addChild(LayoutNode child) {
        g.d(child, "child");
        if (this.children == null) {
            this.children = new ArrayList<>();
        }

        List<LayoutNode> list = this.children;
        if (list != null) {
            list.add(child);
        }

        child.parent = this;
        this.markDirty();
    }

    public final void removeChild(LayoutNode child) {
    }

    public final float getDimensionHeight() {
        return this.style.dimensions[Dimension.DIMENSION_HEIGHT.ordinal()];
    }

    public final float getDimensionWidth() {
        return this.style.dimensions[Dimension.DIMENSION_WIDTH.ordinal()];
    }

    public final float getFlex() {
        return this.style.flex;
    }

    public final FlexDirection getFlexDirection() {
        return this.style.flexDirection;
    }

    public final void setFlexDirection(FlexDirection value) {
        g.d(value, "value");
        Style currentStyle = this.style;
        if (currentStyle.flexDirection != value) {
            currentStyle.setFlexDirection(value);
            this.markDirty();
        }

    }

    public final void setJustifyContent(JustifyContent value) {
        g.d(value, "value");
        Style currentStyle = this.style;
        if (currentStyle.justifyContent != value) {
            currentStyle.setJustifyContent(value);
            this.markDirty();
        }

    }

    public final JustifyContent getJustifyContent() {
        return this.style.justifyContent;
    }

    public final AlignItems getAlignItems() {
        return this.style.alignItems;
    }

    public final void setAlignItems(AlignItems value) {
        g.d(value, "value");
        Style currentStyle = this.style;
        if (currentStyle.alignItems != value) {
            currentStyle.setAlignItems(value);
            this.markDirty();
        }

    }

    public final void setFrame(Frame newFrame) {
        g.d(newFrame, "newFrame");
        // An empty current frame always takes the new one and notifies, even if equal, so the
        // first frame set after construction always fires onFrameChanged.
        if (this.frame.isEmpty() || !this.frame.equals(newFrame)) {
            this.frame = newFrame;
            d.p.b.a<d.m> listener = this.onFrameChanged;
            if (listener != null) {
                listener.b();
            }
        }

    }

    public final void markDirty() {
        // Nodes start dirty, so until markClean runs, markDirty neither climbs nor fires. For a
        // clean chain root, parent, grandchild, marking the grandchild makes root's onDirty fire
        // first, then parent's, then the grandchild's, as each call returns.
        if (!this.dirty) {
            this.dirty = true;
            LayoutNode parentNode = this.parent;
            if (parentNode != null && !parentNode.dirty) {
                parentNode.markDirty();
            }

            d.p.b.a<d.m> listener = this.onDirty;
            if (listener != null) {
                listener.b();
            }

        }
    }

    public final void markClean() {
        this.dirty = false;
    }

    public final float getHeight() {
        return this.dimensions.size[Dimension.DIMENSION_HEIGHT.ordinal()];
    }

    public final float getLayoutWidth() {
        return this.dimensions.size[Dimension.DIMENSION_WIDTH.ordinal()];
    }

    public final float getMargin(Edge spacingType, Edge padding) {
        g.d(spacingType, "spacingType");
        g.d(padding, "padding");
        return this.style.margin.resolve(spacingType, padding);
    }

    /**
     * Reads the raw stored value for spacingType, while the two-argument overload goes through
     * resolve.
     */
    public final float getPadding(Edge spacingType) {
        g.d(spacingType, "spacingType");
        return this.style.padding.get(spacingType);
    }

    /**
     * The no-change test reads the padding stored under spacingType itself, or, for ALL,
     * HORIZONTAL and VERTICAL, the padding of each edge they write.
     */
    public final void setSpacing(Edge spacingType, float value) {
        g.d(spacingType, "spacingType");
        boolean unchanged;
        // Single-edge test uses the same 1e-5 or both-NaN rule as setPosition.
        if (!Float.isNaN(this.getPadding(spacingType)) && !Float.isNaN(value)) {
            unchanged = Math.abs(value - this.getPadding(spacingType)) < 1.0E-5F;
        } else {
            unchanged = Float.isNaN(this.getPadding(spacingType)) && Float.isNaN(value);
        }
        // For compound types the single-edge result above is replaced. With left and right at 4
        // and top at 0, HORIZONTAL 4 counts as unchanged and writes nothing, but ALL 4 does not,
        // because top differs.
        if (spacingType == Edge.ALL || spacingType == Edge.HORIZONTAL || spacingType == Edge.VERTICAL) {
            unchanged = (spacingType == Edge.VERTICAL
                    || (samePadding(this.getPadding(Edge.LEFT), value) && samePadding(this.getPadding(Edge.RIGHT), value)))
                    && (spacingType == Edge.HORIZONTAL
                    || (samePadding(this.getPadding(Edge.TOP), value) && samePadding(this.getPadding(Edge.BOTTOM), value)));
        }

        if (!unchanged) {
            Spacing padding = this.style.padding;
            // Compound types fan out to their edges, so only LEFT, TOP, RIGHT, BOTTOM and other
            // single edges are ever written.
            switch (spacingType) {
                case ALL:
                    padding.set(Edge.LEFT, value);
                    padding.set(Edge.TOP, value);
                    padding.set(Edge.RIGHT, value);
                    padding.set(Edge.BOTTOM, value);
                    break;
                case HORIZONTAL:
                    padding.set(Edge.LEFT, value);
                    padding.set(Edge.RIGHT, value);
                    break;
                case VERTICAL:
                    padding.set(Edge.TOP, value);
                    padding.set(Edge.BOTTOM, value);
                    break;
                default:
                    padding.set(spacingType, value);
            }

            this.markDirty();
        }

    }

    private static boolean samePadding(float a, float b) {
        // 1.0 and 1.000001 count as equal; NaN equals only NaN, so NaN against 0 counts as a
        // change.
        return !Float.isNaN(a) && !Float.isNaN(b) ? Math.abs(b - a) < 1.0E-5F : Float.isNaN(a) && Float.isNaN(b);
    }

    public final float getPadding(Edge spacingType, Edge padding) {
        g.d(spacingType, "spacingType");
        g.d(padding, "padding");
        return this.style.padding.resolve(spacingType, padding);
    }

    public final float getBorder(Edge spacingType, Edge padding) {
        g.d(spacingType, "spacingType");
        g.d(padding, "padding");
        return this.style.border.resolve(spacingType, padding);
    }

    public final int getChildCount() {
        Collection<LayoutNode> list = this.children;
        int count;
        if (list != null) {
            count = list.size();
        } else {
            count = 0;
        }

        return count;
    }

    public final void setDelegate(MeasureFunction delegate) {
        // Replacing the delegate does not mark the node dirty; a caller needing remeasure must
        // call markDirty.
        if (!g.a(this.delegate, delegate)) {
            this.delegate = delegate;
        }

    }

    public final LayoutNode getChildAt(int i) {
        List<LayoutNode> list = this.children;
        if (list == null) {
            return null;
        } else {
            LayoutNode child = null;
            // A negative index or one above the bound from d.o.a.b yields null rather than an
            // exception.
            if (i >= 0 && i <= d.o.a.b(list)) {
                child = list.get(i);
            }
            return child;
        }
    }

    public LayoutNode() {
        this.style = new Style();
        this.dimensions = new Dimensions();
        this.cache = new NodeCache();
        // An empty starting frame makes the first setFrame notify listeners, and starting dirty
        // keeps markDirty inert until markClean.
        this.frame = Frame.Companion.empty();
        this.dirty = true;
        this.isRoot = true;
    }
}
