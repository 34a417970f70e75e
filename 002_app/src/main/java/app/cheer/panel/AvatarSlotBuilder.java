package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the slot's gift (written from its callers): an effect item view.
 */
public final class AvatarSlotBuilder extends Lambda implements Function1 {
   public final ItemContentBuilder parent;

   public AvatarSlotBuilder(ItemContentBuilder parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public Object invoke(Object obj) {
      ((e.c.a.a.c.c) obj).a(new CheerGiftEffectItemView(), new AvatarViewBuilder(this));
      return Unit.INSTANCE;
   }
}
