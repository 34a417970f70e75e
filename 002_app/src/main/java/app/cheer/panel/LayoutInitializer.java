package app.cheer.panel;

/**
 * The effect item's event block (written from its callers): once the item has risen (its animation
 * completes), its gift is no longer pending, and the item settles back.
 */
public final class LayoutInitializer extends f.t.c.h_2 implements f.t.b.l {
   public final ItemContentBuilder parent;

   public LayoutInitializer(ItemContentBuilder parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public Object a(Object obj) {
      ((e.c.a.a.a.g0.d) obj).a(params -> {
         parent.parent.gift.setPending(false);
         return f.n.a;
      });
      return f.n.a;
   }
}
