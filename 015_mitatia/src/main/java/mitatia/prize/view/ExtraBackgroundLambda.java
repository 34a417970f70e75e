/*
 * Box content that applies a single attribute block. Each instance is bound to the card
 * initializer it was created from, so the background image lambda it builds resolves against that
 * initializer's dispatcher.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.widget.BoxView;

/**
 * Box for the extra background. ExtraBackgroundImageLambda reaches the dispatcher's image path through
 * this owner's CardInitializer.
 */
public final class ExtraBackgroundLambda extends Lambda implements Function1 {
   /**
    * The card initializer this box belongs to. It is handed on as owner to the image attribute
    * block on every invocation.
    */
   public final PrizeCardView.CardInitializer owner;

   public ExtraBackgroundLambda(PrizeCardView.CardInitializer var1) {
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
         var1.attr(new ExtraBackgroundImageLambda(this));
      }
   }
}
