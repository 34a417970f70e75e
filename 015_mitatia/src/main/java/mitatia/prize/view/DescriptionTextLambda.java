/*
 * Fills the description text under the children container with one of two fixed notices. The
 * notice depends on how many levels the dispatcher holds. The text is centered, with a 6.5 dp
 * margin, a fixed color and an 8.64 dp font.
 */
package mitatia.prize.view;

import app.mitatia.prize.Level;
import app.mitatia.prize.lottery.LotteryDispatcher;
import app.util.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.core.Color;
import ui.core.ViewDsl;
import ui.reactive.collection.ObservableList;
import ui.widget.TextAttr;

public final class DescriptionTextLambda extends Lambda implements Function1 {
   public final ItemDescriptionLambda owner;

   public DescriptionTextLambda(ItemDescriptionLambda var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((TextAttr)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(TextAttr var1) {
      Integer var4 = null;
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         var1.centered(true);
         var1.margin(Dimens.dp(6.5F));
         LotteryDispatcher var3 = this.owner.owner.owner.dispatcher;
         // If the dispatcher or its level list is null, the count stays null and is passed to
         // orZero as it is.
         if(var3 != null) {
            ObservableList<Level> var2 = var3.getLevelList();
            if(var2 != null) {
               var4 = Integer.valueOf(var2.size());
            }
         }

         String var5;
         // Example: two or more levels pick the longer notice. A count of exactly one, or zero,
         // picks the shorter one.
         if(ViewDsl.orZero(var4) > 1) {
            var5 = "奖励获得不重复，获得全部奖励后解锁下一扭蛋机";
         } else {
            var5 = "奖励获得不重复";
         }

         var1.text(var5);
         var1.color(new Color(4287880959L));
         var1.fontSize(Dimens.dp(8.64F));
      }
   }
}
