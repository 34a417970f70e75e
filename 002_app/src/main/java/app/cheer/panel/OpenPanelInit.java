/*
 * Configures the open-panel image button in SmallPanelView's body. OpenPanelBlock supplies its
 * attributes and TapHandlerInit its events, and each is created with this block so it can reach
 * the body through owner.
 */
package app.cheer.panel;

import app.kr.view.ImageButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenPanelInit extends Lambda implements Function1 {
   public final SmallPanelView.BodyInit owner;

   @Override
   public Object invoke(Object receiver) {
      ImageButton $receiver = (ImageButton)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.attr(new OpenPanelBlock(this));
      $receiver.event(new TapHandlerInit(this));
      return Unit.INSTANCE;
   }

   public OpenPanelInit(SmallPanelView.BodyInit owner) {
      super(1);
      this.owner = owner;
   }
}
