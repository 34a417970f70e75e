package app.cheer.panel;

import kotlin.Unit;

/**
 * The effect item's event block (written from its callers): once the item's animation completes,
 * ItemDismissHandler clears its gift's flag.
 */
public final class LayoutInitializer extends f.t.c.h_2 implements f.t.b.l {
   public final ItemContentBuilder owner;

   public LayoutInitializer(ItemContentBuilder owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object a(Object obj) {
      ((e.c.a.a.a.g0.d) obj).a(new ItemDismissHandler(this));
      return Unit.INSTANCE;
   }
}
