package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.widget.BoxView;

/**
 * Builds the clickable child box. ButtonLambda2 sets its attributes and AnimationBindingLambda
 * attaches the click that starts a refresh.
 */
public final class ButtonChildBuilderLambda extends Lambda implements Function1 {
   public final ButtonLambda owner;

   public ButtonChildBuilderLambda(ButtonLambda var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((BoxView)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(BoxView var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         var1.attr(new ButtonLambda2(this));
         var1.event(new AnimationBindingLambda(this));
      }
   }
}
