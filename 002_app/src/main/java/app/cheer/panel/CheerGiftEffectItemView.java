package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One effect item (written from its callers): the sender's avatar, 30 by 30, of the gift its attr holds.
 */
public final class CheerGiftEffectItemView extends app.view.base.ComponentView<CheerGiftEffectAttr, e.c.a.a.a.m> {
   @Override
   public e.c.a.a.a.i h() {
      return new CheerGiftEffectAttr();
   }

   @Override
   public e.c.a.a.a.g0.d i() {
      return new e.c.a.a.a.m();
   }

   @Override
   public Function1 H() {
      return scope -> {
         e.b.a.l.c((e.c.a.a.c.c) scope, image -> {
            ((e.c.a.a.m.a0) image).b(attr -> {
               e.c.a.a.m.x x = (e.c.a.a.m.x) attr;
               x.a(30.0F, 30.0F);
               x.src(getAttr().getGift().avatar);
               return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
         });
         return Unit.INSTANCE;
      };
   }
}
