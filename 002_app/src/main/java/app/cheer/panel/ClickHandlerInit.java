/*
 * Event block for the image button that PanelContentInit builds. It registers a FrameChangeHandler
 * as the click handler, created with this block so the handler can reach PanelContentInit through
 * owner.
 */
package app.cheer.panel;

import app.kr.base.event.ViewBuilderScope;
import app.kr.view.ImageEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickHandlerInit extends Lambda implements Function1 {
   public final PanelContentInit owner;

   @Override
   public Object invoke(Object receiver) {
      ViewBuilderScope $receiver = (ImageEvent)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.click(new FrameChangeHandler(this));
      return Unit.INSTANCE;
   }

   public ClickHandlerInit(PanelContentInit owner) {
      super(1);
      this.owner = owner;
   }
}
