/*
 * Click handler for the title image. On a click it looks up the outer page's event model and runs
 * its clickCallback.
 */
package app.cheer.panel;

import app.kr.base.event.ClickParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseListenerInit extends Lambda implements Function1 {
   public final TitleInit owner;

   @Override
   public Object invoke(Object it) {
      // The ClickParams are only null-checked and never read.
      Intrinsics.checkNotNullParameter((ClickParams)it, "it");
      // Five owner links lead to the outer GiftPanelPage; a null callback turns the click into a
      // no-op.
      Function0<Unit> callback = GiftPanelPage.eventOf(this.owner.owner.owner.owner.owner.outer).clickCallback;
      if (callback != null) {
         callback.invoke();
      }

      return Unit.INSTANCE;
   }

   public CloseListenerInit(TitleInit owner) {
      super(1);
      this.owner = owner;
   }
}
