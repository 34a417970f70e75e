/*
 * A node in a flex-style layout tree that owns a LayoutStyle, links to its parent and children,
 * and tracks whether layout must be redone. setSpacing and setPosition compare the new value with
 * the stored one. Only on a real change do they write it and call setDirty, which marks this node
 * and each clean ancestor and fires the dirty listener. addChild attaches a parentless node and
 * dirties the parent. Getters read either style inputs or computed results held in dimensions.
 */
package app.layout;

import b.p.c.g;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LayoutNode {
   public List<LayoutNode> children;
   public boolean enabled;
   public b.p.b.a_2<b.m> layoutListener;
   public b.p.b.a_2<b.m> dirtyListener;
   public int lineIndex;
   public LayoutNode nextSibling;
   public LayoutNode previousSibling;
   public LayoutNode parent;
   public final LayoutStyle style = new LayoutStyle();
   public final Dimensions dimensions = new Dimensions();
   public final DimensionValue dimension = new DimensionValue();
   public Display display;
   /**
    * Starts true, so setDirty does nothing and the listener does not fire until clearDirty has run
    * once.
    */
   public boolean dirty = true;
   public final boolean isRoot;

   public LayoutNode() {
      // isRoot is final and set only here, so it is true for every node.
      this.display = Display.Companion.getDefault();
      this.isRoot = true;
   }

   /**
    * Writes padding, not margin. ALL, HORIZONTAL and VERTICAL fan out to the individual edges. The
    * change check reads the value stored for spacingType itself, or, for a shorthand, the values
    * stored for each of the edges it covers.
    */
   public final void setSpacing(EdgeValues.SpacingType spacingType, float value) {
      g.d(spacingType, "spacingType");
      float current = this.style.padding.get(spacingType);
      // values closer than 1e-5, or both undefined, count as unchanged
      boolean unchanged;
      if (!Float.isNaN(current) && !Float.isNaN(value)) {
         unchanged = Math.abs(value - current) < 1e-05F;
      } else {
         unchanged = Float.isNaN(current) && Float.isNaN(value);
      }
      if (spacingType == EdgeValues.SpacingType.ALL || spacingType == EdgeValues.SpacingType.HORIZONTAL
              || spacingType == EdgeValues.SpacingType.VERTICAL) {
         EdgeValues p = this.style.padding;
         // HORIZONTAL compares only LEFT and RIGHT, VERTICAL only TOP and BOTTOM, and ALL all
         // four. For example, with left and right both 4, setSpacing(HORIZONTAL, 4) is a no-op.
         unchanged = (spacingType == EdgeValues.SpacingType.VERTICAL
                 || (samePadding(p.get(EdgeValues.SpacingType.LEFT), value) && samePadding(p.get(EdgeValues.SpacingType.RIGHT), value)))
                 && (spacingType == EdgeValues.SpacingType.HORIZONTAL
                 || (samePadding(p.get(EdgeValues.SpacingType.TOP), value) && samePadding(p.get(EdgeValues.SpacingType.BOTTOM), value)));
      }

      // Returning early keeps an unchanged value from dirtying the node and its ancestors.
      if (unchanged) {
         return;
      }

      EdgeValues padding = this.style.padding;
      switch (spacingType) {
         case ALL:
            padding.set(EdgeValues.SpacingType.LEFT, value);
            padding.set(EdgeValues.SpacingType.TOP, value);
            padding.set(EdgeValues.SpacingType.RIGHT, value);
            padding.set(EdgeValues.SpacingType.BOTTOM, value);
            break;
         case HORIZONTAL:
            padding.set(EdgeValues.SpacingType.LEFT, value);
            padding.set(EdgeValues.SpacingType.RIGHT, value);
            break;
         case VERTICAL:
            padding.set(EdgeValues.SpacingType.TOP, value);
            padding.set(EdgeValues.SpacingType.BOTTOM, value);
            break;
         default:
            padding.set(spacingType, value);
      }

      this.setDirty();
   }

   private static boolean samePadding(float a, float b) {
      // Uses the same tolerance rule as setSpacing: values under 1e-5 apart, or both NaN, are
      // equal, and one NaN alone differs.
      return !Float.isNaN(a) && !Float.isNaN(b) ? Math.abs(b - a) < 1e-05F : Float.isNaN(a) && Float.isNaN(b);
   }

   public final float getComputedSpacing(EdgeValues.SpacingType spacingType, EdgeValues.SpacingType padding) {
      g.d(spacingType, "spacingType");
      g.d(padding, "padding");
      // Reads from style.margin, unlike getComputedPadding; the second argument is passed through
      // to resolve.
      return this.style.margin.resolve(spacingType, padding);
   }

   public final float getFlexGrow() {
      return this.style.flexGrow;
   }

   public final JustifyContent getJustifyContent() {
      return this.style.justifyContent;
   }

   public final float getLayoutHeight() {
      // This is the computed size from layout, indexed by DimensionType ordinal; getStyleWidth
      // gives the requested width instead.
      return this.dimensions.size[Dimensions.DimensionType.DIMENSION_HEIGHT.ordinal()];
   }

   public final float getLayoutWidth() {
      return this.dimensions.size[Dimensions.DimensionType.DIMENSION_WIDTH.ordinal()];
   }

   public final PositionType getPositionType() {
      return this.style.positionType;
   }

   public final float getStyleWidth() {
      return this.style.dimensionValues[Dimensions.DimensionType.DIMENSION_WIDTH.ordinal()];
   }

   public final void setDirty() {
      // A node that is already dirty is skipped, so propagation stops at the first dirty ancestor
      // and the listener fires once per clean-to-dirty change.
      if (!this.dirty) {
         this.dirty = true;
         LayoutNode parent = this.parent;
         if (parent != null && !parent.dirty) {
            parent.setDirty();
         }

         b.p.b.a_2<b.m> listener = this.dirtyListener;
         if (listener != null) {
            listener.b();
         }
      }
   }

   public final void clearDirty() {
      // Clears only this node; children and ancestors keep their flags.
      this.dirty = false;
   }

   public final int getChildCount() {
      List<LayoutNode> children = this.children;
      return children != null ? children.size() : 0;
   }

   public final void setDirtyListener(b.p.b.a_2<b.m> dirtyListener) {
      this.dirtyListener = dirtyListener;
   }

   public final Align getAlignItems() {
      return this.style.alignItems;
   }

   public final void setPosition(Dimensions.Edge positionType, float value) {
      g.d(positionType, "positionType");
      float current = this.style.position[positionType.ordinal()];
      // For example, current NaN with value 5 counts as changed, while 5 and 5.000001 do not.
      boolean changed = !Float.isNaN(current) && !Float.isNaN(value)
            ? !(Math.abs(value - current) < 1e-05F)
            : !Float.isNaN(current) || !Float.isNaN(value);
      if (changed) {
         this.style.position[positionType.ordinal()] = value;
         this.setDirty();
      }
   }

   public final float getComputedPadding(EdgeValues.SpacingType spacingType, EdgeValues.SpacingType padding) {
      g.d(spacingType, "spacingType");
      g.d(padding, "padding");
      return this.style.padding.resolve(spacingType, padding);
   }

   public final LayoutNode getChildAt(int index) {
      List<LayoutNode> children = this.children;
      LayoutNode child = null;
      if (children != null) {
         // A negative index, an index above the bound checked here, or a node with no children
         // gives null rather than an exception.
         if (index >= 0 && index <= b.o.a_2.a(children)) {
            child = children.get(index);
         }
      }

      return child;
   }

   public final void addChild(LayoutNode child, int index) {
      g.d(child, "child");
      // A node may have only one parent, so callers must detach it first; throwing here leaves
      // both nodes unchanged.
      if (child.parent != null) {
         throw new IllegalStateException("Child already has a parent, it must be removed first.");
      } else {
         if (this.children == null) {
            this.children = new ArrayList<>();
         }

         Collection<LayoutNode> current = this.children;
         if (current == null) {
            g.a();
         }

         // An index at or past the end appends: index 10 on three children puts the child last. A
         // smaller index inserts the child and shifts later children right.
         if (index >= current.size()) {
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

         // Setting parent here is what makes a second addChild of the same node fail.
         child.parent = this;
         this.setDirty();
      }
   }
}
