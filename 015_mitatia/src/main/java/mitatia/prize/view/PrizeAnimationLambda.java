/*
 * Sizes a prize's animated box and sets its target position from the prize's animation flag, then
 * starts the matching animation with the flag as its value. Flag 0 heads to point 1 with the 4.0
 * "trans" animation. A positive flag alternates between points 0 and 1 with the same animation,
 * and a negative flag alternates likewise with the 0.1 "transQuick" animation.
 * AnimationEndListener changes the flag when a step finishes, which changes the target on the next
 * pass, so the prize's points list needs at least two entries.
 */
package mitatia.prize.view;

import app.log.LogLevel;
import app.log.Logger;
import app.mitatia.prize.Prize;
import app.util.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.core.Animation;
import ui.core.LayoutExt;
import ui.widget.AnimatedAttr;

public final class PrizeAnimationLambda extends Lambda implements Function1 {
   public final PrizeItemLambda owner;

   public PrizeAnimationLambda(PrizeItemLambda var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((AnimatedAttr)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(AnimatedAttr var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         // The box is square: both sides use the prize's size converted to dp.
         var1.size(Dimens.dp(this.owner.prize.getSize()), Dimens.dp(this.owner.prize.getSize()));
         var1.applyLayout();
         String var3;
         if(this.owner.prize.index == 1) {
            StringBuilder var2 = new StringBuilder("showAnim == ");
            var2.append(this.owner.prize.getAnimFlag());
            var3 = var2.toString();
            if(var3 == null) {
               Intrinsics.checkNotNullParameter(null, "content");
               throw null;
            }

            Logger.INSTANCE.log("[MitaTia]:NDPrizeView", LogLevel.DEBUG, var3);
         }

         int var4;
         int var5;
         // Flag 0 is the starting case and always targets point 1. In every branch the flag is
         // also passed along as the animation's value.
         if(this.owner.prize.getAnimFlag() == 0) {
            LayoutExt.absolutePosition$default(var1, Dimens.dp(this.owner.prize.points.get(1).x), Dimens.dp(this.owner.prize.points.get(1).y), 0.0F, 0.0F, 12, (Object)null);
            var1.animate(Animation.Companion.of(4.0F, "trans"), Integer.valueOf(this.owner.prize.getAnimFlag()));
         } else {
            var4 = this.owner.prize.getAnimFlag();
            int var6 = 0;
            // odd and even steps alternate between the first two points
            if(var4 > 0) {
               Prize var10 = this.owner.prize;
               float var11;
               // Example: flag 3 gives 3 % 2 == 1 and targets point 0. Flag 4 gives 0 and targets
               // point 1. The same choice is made for both x and y.
               if(var10.getAnimFlag() % 2 == 1) {
                  var5 = 0;
               } else {
                  var5 = 1;
               }

               var11 = Dimens.dp(var10.points.get(var5).x);
               Prize var12 = this.owner.prize;
               if(var12.getAnimFlag() % 2 == 1) {
                  var5 = var6;
               } else {
                  var5 = 1;
               }

               LayoutExt.absolutePosition$default(var1, var11, Dimens.dp(var12.points.get(var5).y), 0.0F, 0.0F, 12, (Object)null);
               var1.animate(Animation.Companion.of(4.0F, "trans"), Integer.valueOf(this.owner.prize.getAnimFlag()));
            } else {
               Prize var13 = this.owner.prize;
               float var14;
               // Java's remainder keeps the sign, so -3 % 2 == -1 picks point 0 and -2 % 2 == 0
               // picks point 1. These reverse steps use a duration of 0.1 instead of the 4.0 used
               // for "trans".
               if(var13.getAnimFlag() % 2 == -1) {
                  var5 = 0;
               } else {
                  var5 = 1;
               }

               var14 = Dimens.dp(var13.points.get(var5).x);
               Prize var15 = this.owner.prize;
               if(var15.getAnimFlag() % 2 == -1) {
                  var4 = var6;
               } else {
                  var4 = 1;
               }

               LayoutExt.absolutePosition$default(var1, var14, Dimens.dp(var15.points.get(var4).y), 0.0F, 0.0F, 12, (Object)null);
               var1.animate(Animation.Companion.of(0.1F, "transQuick"), Integer.valueOf(this.owner.prize.getAnimFlag()));
            }
         }
      }
   }
}
