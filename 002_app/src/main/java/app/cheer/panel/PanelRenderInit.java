/*
 * Block that passes its receiver, together with the outer CheerGiftView, to
 * CheerGiftView.observeEffectsOf.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PanelRenderInit extends Lambda implements Function1 {
   public final SupportBarLayout owner;

   @Override
   public Object invoke(Object receiver) {
      e.c.a.a.c.c $receiver = (e.c.a.a.c.c)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      // The outer view is reached through SupportBarLayout and then its own owner.
      CheerGiftView.observeEffectsOf(this.owner.owner.outer, $receiver);
      return Unit.INSTANCE;
   }

   public PanelRenderInit(SupportBarLayout owner) {
      super(1);
      this.owner = owner;
   }
}
