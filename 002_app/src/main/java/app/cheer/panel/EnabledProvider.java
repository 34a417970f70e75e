package app.cheer.panel;

/**
 * Whether the slot holds a gift to show (written from its callers): a free slot's entry has no avatar.
 */
public final class EnabledProvider extends f.t.c.h_2<Object> implements f.t.b.a<Object> {
   public final ItemContentBuilder parent;

   public EnabledProvider(ItemContentBuilder parent) {
      super(0);
      this.parent = parent;
   }

   @Override
   public Object c() {
      return parent.parent.gift.avatar.length() > 0;
   }
}
