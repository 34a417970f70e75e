/*
 * Sets up a CheerGiftEffectItemView by passing it, through b, an AvatarBuilder tied to this
 * builder. AvatarBuilder then walks up the parent links from here to reach the gift and the panel.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AvatarViewBuilder extends Lambda<Unit> implements Function1<CheerGiftEffectItemView, Unit> {
   public final AvatarSlotBuilder parent;

   @Override
   public Unit invoke(CheerGiftEffectItemView itemView) {
      e.c.a.a.a.p view = itemView;
      view.b(new AvatarBuilder(this));
      return Unit.INSTANCE;
   }

   public AvatarViewBuilder(AvatarSlotBuilder parent) {
      super(1);
      this.parent = parent;
   }
}
