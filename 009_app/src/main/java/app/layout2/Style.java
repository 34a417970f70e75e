/*
 * Holds one node's flexbox style values, defaulting to column direction, flex-start justification,
 * stretched items and no wrapping, plus separate padding, margin and border spacing objects. Its
 * setters only assign; LayoutNode's setters are what compare values and mark the layout dirty, so
 * changes made here directly notify nothing.
 */
package app.layout2;

import app.util3.CommonUtilsKt;
import d.q.c.g;
import org.jetbrains.annotations.NotNull;

public final class Style {

    @NotNull
    public Direction direction = Direction.INHERIT;
    @NotNull
    public FlexDirection flexDirection = FlexDirection.COLUMN;
    @NotNull
    public JustifyContent justifyContent = JustifyContent.FLEX_START;
    @NotNull
    public AlignItems alignContent;
    @NotNull
    public AlignItems alignSelf;
    @NotNull
    public AlignItems alignItems = AlignItems.STRETCH;
    @NotNull
    public PositionType positionType = PositionType.RELATIVE;
    @NotNull
    public Alignment wrap;

    /**
     * No setter exists here, so this keeps Java's default of 0.0 unless written directly; getFlex
     * and LayoutNode.getFlex both return it.
     */
    public float flex2;
    /**
     * @see Dimensions.PositionEdge
     */
    public final float position[] = new float[4];


    /**
     *  Width and height, indexed by {@link Dimensions.Dimension}.
     */
    public final float dimension[] = new float[2];

    /**
     * These scalar fields are separate from the dimension array; LayoutNode's width and height
     * getters read the array, not these.
     */
    public float width = Float.NaN;
    public float height = Float.NaN;
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;

    @NotNull
    public final Spacing2 padding = new Spacing2();
    @NotNull
    public final Spacing2 margin = new Spacing2();
    @NotNull
    public final Spacing2 border = new Spacing2();

    /**
     * Java starts both arrays at zero; the constructor then passes each one to
     * CommonUtilsKt.fillFloats$default with Float.NaN.
     */
    public Style() {
        this.alignContent = AlignItems.FLEX_START;
        this.alignSelf = AlignItems.AUTO;
        this.wrap = Alignment.NOWRAP;
        CommonUtilsKt.fillFloats$default(position, Float.NaN, 0, 0, 6);
        CommonUtilsKt.fillFloats$default(dimension, Float.NaN, 0, 0, 6);
    }

    public final void setFlexDirection(@NotNull FlexDirection flexDirection) {
        g.d(flexDirection, "<set-?>");
        this.flexDirection = flexDirection;
    }

    @NotNull
    public final PositionType getPositionType() {
        return positionType;
    }

    public final void setJustifyContent(@NotNull JustifyContent justifyContent) {
        g.d(justifyContent, "<set-?>");
        this.justifyContent = justifyContent;
    }

    public final void setAlignItems(@NotNull AlignItems alignItems) {
        g.d(alignItems, "<set-?>");
        this.alignItems = alignItems;
    }

    public final void setPositionType(@NotNull PositionType positionType) {
        g.d(positionType, "<set-?>");
        this.positionType = positionType;
    }

    public final void setWrap(@NotNull Alignment wrap) {
        g.d(wrap, "<set-?>");
        this.wrap = wrap;
    }

    public final float getFlex() {
        return this.flex2;
    }
}
