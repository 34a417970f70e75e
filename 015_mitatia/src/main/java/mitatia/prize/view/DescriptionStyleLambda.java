/*
 * Styles the countdown description text. It reads the dispatcher's current countdown text through
 * its property delegate, then applies a 9 dp font with a matching 9 dp line height, a 2.5 dp
 * margin and a fixed color. The dispatcher is reached five owner hops up the lambda chain.
 */
package mitatia.prize.view;

import app.mitatia.prize.lottery.LotteryDispatcher;
import app.util.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import ui.core.Color;
import ui.widget.TextAttr;

public final class DescriptionStyleLambda extends Lambda implements Function1 {
   public final CountdownTextStyleLambda owner;

   public DescriptionStyleLambda(CountdownTextStyleLambda var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((TextAttr)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(TextAttr var1) {
      String var2;
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         LotteryDispatcher var4 = this.owner.owner.owner.owner.owner.dispatcher;
         // The delegate must be given the dispatcher's property metadata at index 1, the entry for
         // the countdown text. Passing a different index would hand the delegate metadata for
         // another property.
         KProperty var3 = LotteryDispatcher.properties[1];
         var2 = (String)var4.curTimeDownText$delegate.getValue(var4, var3);
         var1.text(var2);
         var1.fontSize(Dimens.dp(9.0F));
         var1.style("lineHeight", Float.valueOf(Dimens.dp(9.0F)));
         var1.margin(Dimens.dp(2.5F));
         var1.margin(Dimens.dp(2.5F));
         var1.color(new Color(4281354886L));
      }
   }
}
