/*
 * Event block for the clickable child box. Each run registers a click handler,
 * StartAnimationOnceLambda, which keeps a back reference to this lambda. The handler uses that
 * reference to climb the owner chain to the dispatcher when the box is clicked.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.widget.BoxEvent;

public final class AnimationBindingLambda extends Lambda implements Function1 {
   public final ButtonChildBuilderLambda owner;

   public AnimationBindingLambda(ButtonChildBuilderLambda var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((BoxEvent)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(BoxEvent var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         var1.click(new StartAnimationOnceLambda(this));
      }
   }
}
