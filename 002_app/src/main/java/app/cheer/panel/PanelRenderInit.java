package app.cheer.panel;

import app.kr.container.ViewRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PanelRenderInit extends Lambda implements Function1 {
   public final CheerGiftRenderInit owner;

   @Override
   public Object invoke(Object receiver) {
      // Hands the whole body build to CheerGiftView.buildContent, passing the outer view and this
      // registry. Nothing is added here directly.
      ViewRegistry $receiver = (ViewRegistry)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      CheerGiftView.buildContent(this.owner.owner.outer, $receiver);
      return Unit.INSTANCE;
   }

   public PanelRenderInit(CheerGiftRenderInit owner) {
      super(1);
      this.owner = owner;
   }
}
