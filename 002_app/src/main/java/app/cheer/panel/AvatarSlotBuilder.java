package app.cheer.panel;

import kotlin.Unit;

/**
 * Shows the slot's gift (written from its callers): an effect item view.
 */
public final class AvatarSlotBuilder extends f.t.c.h_2 implements f.t.b.l {
   public final ItemContentBuilder parent;

   public AvatarSlotBuilder(ItemContentBuilder parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public Object a(Object obj) {
      ((e.c.a.a.c.c) obj).a(new CheerGiftEffectItemView(), new AvatarViewBuilder(this));
      return Unit.INSTANCE;
   }
}
