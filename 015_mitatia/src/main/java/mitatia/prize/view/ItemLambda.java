/*
 * Text content for the short-text view's title line. TitleStyleLambda supplies the style and the
 * next-match text. It reaches the dispatcher through this lambda's ShortTextInitializer owner and
 * that initializer's enclosing view.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.widget.TextView;

public final class ItemLambda extends Lambda implements Function1 {
   public final ShortTextPrizeView.ShortTextInitializer owner;

   public ItemLambda(ShortTextPrizeView.ShortTextInitializer var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((TextView)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(TextView var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         var1.attr(new TitleStyleLambda(this));
      }
   }
}
