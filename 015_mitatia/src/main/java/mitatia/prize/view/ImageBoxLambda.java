package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.widget.BoxView;

/**
 * Shared stateless box whose only attributes come from MoneyBackgroundLambda. ShadowBuilderLambda adds
 * it as the card's last conditional view.
 */
public final class ImageBoxLambda extends Lambda implements Function1 {
   public static final ImageBoxLambda INSTANCE;

   static {
      ImageBoxLambda var0 = new ImageBoxLambda();
      INSTANCE = var0;
   }

   public ImageBoxLambda() {
      super(1);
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
         var1.attr(MoneyBackgroundLambda.INSTANCE);
      }
   }
}
