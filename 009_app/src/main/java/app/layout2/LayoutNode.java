/*
 * Models one node of a flexbox-style layout tree: a Style holding set values, a Dimensions object
 * holding sizes, parent and child links, and a Frame. Setters write and call markDirty only on a
 * real change, and markDirty flags the node and climbs through clean ancestors, firing their
 * onDirty hooks; setFrame fires onFrameChanged separately. Because a dirty node ignores markDirty,
 * markClean must run before later changes can notify anyone again.
 */
package app.layout2;

import d.q.c.g;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    @NotNull
    public final Style style = new Style();
    @NotNull
    public final Dimensions dimensions = new Dimensions();

    @Nullable
    public LayoutNode parent;
    @Nullable
    public List<LayoutNode> children;
    @Nullable
    public MeasureFunction delegate;
    @Nullable
    public LayoutNode nextSibling;
    @Nullable
    public LayoutNode previousSibling;
    /**
     * Only the constructor sets this, always to true, and attaching the node as a child leaves it
     * unchanged.
     */
    public final boolean isRoot;

    public LayoutNode() {
        isRoot = true;
    }

    /**
     * Unlike addChildAt, this neither sets child.parent nor calls markDirty, so the parent link
     * and dirty propagation stay untouched.
     */
    public final void addChild(@NotNull LayoutNode child) {
        g.d(child, "child");
        if (children == null) {
            children = new ArrayList<>();
        }
        if (children != null) {
            children.add(child);
        }
    }

    public final int getChildCount() {
        return children != null ? children.size() : 0;
    }

    /**
     * Returns null rather than throwing when the index is out of range: with three children, index
     * 3 or -1 gives null.
     */
    @Nullable
    public final LayoutNode getChildAt(int index) {
        List<LayoutNode> children = this.children;
        LayoutNode child = null;
        if (children != null) {
            g.c(children, "$this$getOrNull");
            if (index >= 0 && index <= CollectionsKt.getLastIndex(children)) {
                child = children.get(index);
            }
        }
        return child;
    }

    /**
     * An index at or past the size appends, so with two children index 5 lands at position 2; a
     * negative index reaches ArrayList.add and throws IndexOutOfBoundsException. A child that
     * already has a parent is refused before anything changes.
     */
    public final void addChildAt(@NotNull LayoutNode child, int index) {
        g.d(child, "child");
        if (child.parent == null) {
            if (this.children == null) {
                this.children = (new ArrayList());
            }

            if (index >= this.children.size()) {
                this.children.add(child);
            } else {
                this.children.add(index, child);
            }

            child.parent = this;
            this.markDirty();
        } else {
            throw (new IllegalStateException("Child already has a parent, it must be removed first."));
        }
    }

    // No-op.
    public final void removeChild(@NotNull LayoutNode child) {
    }

    public final float getPadding(@NotNull Spacing2.Edge spacingType, @NotNull Spacing2.Edge padding) {
        g.d(spacingType, "spacingType");
        g.d(padding, "padding");
        return style.padding.getValueWithFallback(spacingType, padding);
    }


    public final float getBorder(@NotNull Spacing2.Edge spacingType, @NotNull Spacing2.Edge padding) {
        g.d(spacingType, "spacingType");
        g.d(padding, "padding");
        return style.border.getValueWithFallback(spacingType, padding);
    }

    public final float getMargin(@NotNull Spacing2.Edge spacingType, @NotNull Spacing2.Edge padding) {
        g.d(spacingType, "spacingType");
        g.d(padding, "padding");
        return style.margin.getValueWithFallback(spacingType, padding);
    }

    /**
     * Compares against getPadding for spacingType itself, and only a changed value is written and
     * marks the node dirty.
     */
    public final void setSpacing(@NotNull Spacing2.Edge spacingType, float value) {
        g.d(spacingType, "spacingType");
        float currentValue = this.getPadding(spacingType);
        // Two NaNs count as equal, NaN against a number as different, and numbers within 1e-5 as
        // equal: 4.0 and 4.000001 differ by 1e-6, so nothing is written.
        boolean isEqual = (Float.isNaN(currentValue) || Float.isNaN(value)) ? (Float.isNaN(currentValue) && Float.isNaN(value)) : Math.abs(value - currentValue) < 1.0E-5F;
        if (!isEqual) {

            Spacing2 padding = this.style.padding;
            // HORIZONTAL fans out to LEFT and RIGHT, VERTICAL to TOP and BOTTOM, ALL to all four;
            // any other edge is stored as given.
            switch (spacingType) {


                case HORIZONTAL:
                    padding.setValue(Spacing2.Edge.LEFT, value);
                    padding.setValue(Spacing2.Edge.RIGHT, value);
                    break;
                case VERTICAL:
                    padding.setValue(Spacing2.Edge.TOP, value);
                    padding.setValue(Spacing2.Edge.BOTTOM, value);
                    break;
                case ALL:
                    padding.setValue(Spacing2.Edge.LEFT, value);
                    padding.setValue(Spacing2.Edge.TOP, value);
                    padding.setValue(Spacing2.Edge.RIGHT, value);
                    padding.setValue(Spacing2.Edge.BOTTOM, value);
                    break;
                default:
                    padding.setValue(spacingType, value);
            }

            this.markDirty();
        }

    }

    public final float getPadding(@NotNull Spacing2.Edge spacingType) {
        g.d(spacingType, "spacingType");
        return this.style.padding.getValue(spacingType);
    }

    @NotNull
    public final Alignment getWrap() {
        return this.style.wrap;
    }

    public final void setWrap(@NotNull Alignment value) {
        g.d(value, "value");
        if (this.style.wrap != value) {
            this.style.setWrap(value);
            this.markDirty();
        }

    }

    @NotNull
    public final JustifyContent getJustifyContent() {
        return style.justifyContent;
    }

    public final void setJustifyContent(@NotNull JustifyContent value) {
        g.d(value, "value");
        if (style.justifyContent != value) {
            style.setJustifyContent(value);
            markDirty();
        }
    }

    @NotNull
    public final AlignItems getAlignItems() {
        return style.alignItems;
    }

    public final void setAlignItems(@NotNull AlignItems value) {
        g.d(value, "value");
        if (style.alignItems != value) {
            style.setAlignItems(value);
            markDirty();
        }

    }

    @NotNull
    public final FlexDirection getFlexDirection() {
        return style.flexDirection;
    }

    public final void setFlexDirection(@NotNull FlexDirection value) {
        g.d(value, "value");
        if (style.flexDirection != value) {
            style.setFlexDirection(value);
            markDirty();
        }
    }

    public final float getFlex() {
        return this.style.flex2;
    }

    @NotNull
    public final PositionType getPositionType() {
        return style.positionType;
    }

    /**
     * Position values sit in style.position at the edge's ordinal, and the same NaN-aware 1e-5
     * test as setSpacing decides whether to write and mark dirty.
     */
    public final void setPosition(@NotNull Dimensions.PositionEdge positionType, float value) {
        g.d(positionType, "positionType");
        float current = this.style.position[positionType.ordinal()];
        boolean isEqual = (Float.isNaN(current) || Float.isNaN(value)) ? (Float.isNaN(current) && Float.isNaN(value)) : Math.abs(value - current) < 1.0E-5F;
        if (!isEqual) {
            this.style.position[positionType.ordinal()] = value;
            this.markDirty();
        }

    }

    @Nullable
    public Function0<Unit> onFrameChanged;
    @Nullable
    public Function0<Unit> onDirty;

    @NotNull
    public final NodeCache cache = new NodeCache();

    @NotNull
    public Frame frame = Frame.EMPTY.copy();
    /**
     * Starts true, so a new node swallows markDirty, reaching neither its parent nor onDirty,
     * until markClean runs.
     */
    public boolean dirty = true;

    /**
     * While the current frame reports isEmpty, each call replaces it and fires onFrameChanged even
     * for an equal frame; afterwards only an unequal frame does.
     */
    public final void setFrame(@NotNull Frame newFrame) {
        g.d(newFrame, "newFrame");
        if (this.frame.isEmpty() || !this.frame.equals(newFrame)) {
            this.frame = newFrame;
            if (this.onFrameChanged != null) {
                this.onFrameChanged.invoke();
            }
        }

    }


    /**
     * An already dirty node returns at once, which ends the upward walk. Otherwise the node flags
     * itself, recursively dirties ancestors up to the first dirty one, then fires its own onDirty,
     * so its hook runs after those of the ancestors it dirtied.
     */
    public final void markDirty() {
        if (dirty) {
            return;
        }
        this.dirty = true;
        if (this.parent != null && !this.parent.dirty) {
            this.parent.markDirty();
        }

        if (this.onDirty != null) {
            this.onDirty.invoke();
        }

    }

    /**
     * Clears only this node; children keep their own flags.
     */
    public final void markClean() {
        dirty = false;
    }

    public int depth;
    public boolean hasNewLayout;


    /**
     * Reads the style's width entry, whereas getLayoutWidth reads dimensions.sizes; both index by
     * Dimensions.Dimension ordinal.
     */
    public final float getDimensionWidth() {
        return this.style.dimension[Dimensions.Dimension.DIMENSION_WIDTH.ordinal()];
    }

    public final float getDimensionHeight() {
        return this.style.dimension[Dimensions.Dimension.DIMENSION_HEIGHT.ordinal()];
    }


    public final float getLayoutWidth() {
        return this.dimensions.sizes[Dimensions.Dimension.DIMENSION_WIDTH.ordinal()];
    }

    public final float getHeight() {
        return this.dimensions.sizes[Dimensions.Dimension.DIMENSION_HEIGHT.ordinal()];
    }

    @Nullable
    public final LayoutNode getNextSibling() {
        return this.nextSibling;
    }

}
