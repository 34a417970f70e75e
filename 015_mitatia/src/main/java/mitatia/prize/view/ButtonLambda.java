package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.core.ViewDsl;
import ui.layout.ContainerScope;

/**
 * Adds one box view inside the button container. ButtonChildBuilderLambda takes this lambda as owner to
 * reach the dispatcher through the chain.
 */
public final class ButtonLambda extends Lambda implements Function1 {
   public final ButtonAreaLambda owner;

   public ButtonLambda(ButtonAreaLambda var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((ContainerScope)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(ContainerScope var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         ViewDsl.view(var1, new ButtonChildBuilderLambda(this));
      }
   }
}
