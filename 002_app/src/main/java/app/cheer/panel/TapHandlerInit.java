/*
 * Event block for the open-panel button. It registers a ViewClickBinder as the click handler,
 * created with this block so the handler can reach OpenPanelInit and the SmallPanelView body above
 * it.
 */
package app.cheer.panel;

import app.kr.base.event.ViewBuilderScope;
import app.kr.view.ImageEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TapHandlerInit extends Lambda implements Function1 {
   public final OpenPanelInit owner;

   @Override
   public Object invoke(Object receiver) {
      ViewBuilderScope $receiver = (ImageEvent)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.click(new ViewClickBinder(this));
      return Unit.INSTANCE;
   }

   public TapHandlerInit(OpenPanelInit owner) {
      super(1);
      this.owner = owner;
   }
}
