/*
 * Event block for an animated prize view. It subscribes an AnimationEndListener to the
 * animation-complete event. Each finished animation step then reports back through this binder to
 * its PrizeItemLambda owner and that owner's prize, whose animation flag the listener updates.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.core.event.EventHandler;
import ui.core.event.EventName;
import ui.widget.AnimatedViewEvent;

public final class AnimationCompleteBinder extends Lambda implements Function1 {
   public final PrizeItemLambda owner;

   public AnimationCompleteBinder(PrizeItemLambda var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((AnimatedViewEvent)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(AnimatedViewEvent var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         AnimationEndListener var2 = new AnimationEndListener(this);
         // The listener is wrapped in an EventHandler and registered under the string value of the
         // event name. It reaches the prize through owner.owner, so this binder must keep its
         // PrizeItemLambda.
         var1.register(EventName.ANIMATION_COMPLETE.value(), new EventHandler(var2));
      }
   }
}
