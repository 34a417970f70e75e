/*
 * Holds the style inputs of one layout node with their defaults: column direction, flex-start
 * justification and alignContent, stretch alignItems, auto alignSelf, relative position and no
 * wrap. Every size bound and position starts as NaN. Its setters only store values and do not
 * dirty any node, so changes made here directly are not marked as pending layout until the node is
 * dirtied some other way.
 */
package app.layout;

import app.util.UtilsKt;
import b.p.c.g;

public final class LayoutStyle {
   public Direction direction;
   public FlexDirection flexDirection;
   public JustifyContent justifyContent;
   public Align alignContent;
   public Align alignItems;
   public Align alignSelf;
   /**
    * Left at the Java default of 0.
    */
   public float flexGrow;
   public PositionType positionType;
   public LayoutRect flexWrap;
   public final EdgeValues padding;
   public final EdgeValues margin;
   public final EdgeValues border;
   /**
    * Four slots indexed by Dimensions.Edge ordinal, as LayoutNode.setPosition reads them.
    */
   public final float[] position;
   /**
    * Two slots indexed by DimensionType ordinal; getStyleWidth reads the width slot.
    */
   public final float[] dimensionValues;
   public float minWidth;
   public float height;
   public float maxWidth;
   public float maxHeight;

   public LayoutStyle() {
      this.direction = Direction.INHERIT;
      this.flexDirection = FlexDirection.COLUMN;
      this.justifyContent = JustifyContent.FLEX_START;
      this.alignContent = Align.FLEX_START;
      this.alignSelf = Align.AUTO;
      this.alignItems = Align.STRETCH;
      this.positionType = PositionType.RELATIVE;
      this.flexWrap = LayoutRect.NOWRAP;
      this.padding = new EdgeValues();
      this.margin = new EdgeValues();
      this.border = new EdgeValues();
      // every value starts out undefined
      float[] positionValues = new float[4];
      UtilsKt.fill(positionValues, Float.NaN, 0, 0, 6);
      this.position = positionValues;
      float[] sizeValues = new float[2];
      UtilsKt.fill(sizeValues, Float.NaN, 0, 0, 6);
      this.dimensionValues = sizeValues;
      // NaN means unset, the same undefined marker LayoutNode checks with Float.isNaN.
      this.minWidth = Float.NaN;
      this.height = Float.NaN;
      this.maxWidth = Float.NaN;
      this.maxHeight = Float.NaN;
   }

   public final void setJustifyContent(JustifyContent justifyContent) {
      g.d(justifyContent, "<set-?>");
      this.justifyContent = justifyContent;
   }

   public final float getFlexGrow() {
      return this.flexGrow;
   }

   public final JustifyContent getJustifyContent() {
      return this.justifyContent;
   }

   public final PositionType getPositionType() {
      return this.positionType;
   }

   public final Align getAlignItems() {
      return this.alignItems;
   }

   public final void setAlignItems(Align alignItems) {
      g.d(alignItems, "<set-?>");
      this.alignItems = alignItems;
   }

   public final void setPositionType(PositionType positionType) {
      g.d(positionType, "<set-?>");
      this.positionType = positionType;
   }
}
