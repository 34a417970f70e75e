/*
 * Configures an image button under CheerGiftCountParent. ClickListenerBlock sets its attributes
 * and ClickHandlerInit its events, which attach a FrameChangeHandler on click; both keep this
 * block as owner.
 */
package app.cheer.panel;

import app.kr.view.ImageButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PanelContentInit extends Lambda implements Function1 {
   public final CheerGiftCountParent owner;

   @Override
   public Object invoke(Object receiver) {
      ImageButton $receiver = (ImageButton)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.attr(new ClickListenerBlock(this));
      $receiver.event(new ClickHandlerInit(this));
      return Unit.INSTANCE;
   }

   public PanelContentInit(CheerGiftCountParent owner) {
      super(1);
      this.owner = owner;
   }
}
