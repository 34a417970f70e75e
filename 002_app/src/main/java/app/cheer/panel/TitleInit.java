/*
 * Event block for the title image inside CountdownLayout. It registers a CloseListenerInit as the
 * click handler, and that handler runs the page's click callback when tapped.
 */
package app.cheer.panel;

import app.kr.base.event.ViewBuilderScope;
import app.kr.view.ImageEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleInit extends Lambda implements Function1 {
   public final CountdownLayout owner;

   @Override
   public Object invoke(Object receiver) {
      ViewBuilderScope $receiver = (ImageEvent)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.click(new CloseListenerInit(this));
      return Unit.INSTANCE;
   }

   public TitleInit(CountdownLayout owner) {
      super(1);
      this.owner = owner;
   }
}
