/*
 * Moves the owning prize's animation flag one step further on animation-complete callbacks, and
 * PrizeAnimationLambda reads that flag to pick the next target point and timing. A positive flag
 * grows after a finished "trans" step. A flag of -2 or less shrinks after a finished "transQuick"
 * step. Every other mix of flag, key and finished marker leaves the flag as it is.
 */
package mitatia.prize.view;

import app.log.LogLevel;
import app.log.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.core.event.AnimationCompletionParams;

public final class AnimationEndListener extends Lambda implements Function1 {
   public final AnimationCompleteBinder owner;

   public AnimationEndListener(AnimationCompleteBinder var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((AnimationCompletionParams)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(AnimationCompletionParams var1) {
      String var2;
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "it");
         throw null;
      } else {
         StringBuilder var3;
         // Debug output is limited to the prize whose index is 1 and prints the finished marker,
         // the key and the current flag.
         if(this.owner.owner.prize.index == 1) {
            var3 = new StringBuilder("f == ");
            var3.append(var1.finished);
            var3.append(" key == ");
            var3.append(var1.key);
            var3.append("  flag == ");
            var3.append(this.owner.owner.prize.getAnimFlag());
            var2 = var3.toString();
            if(var2 == null) {
               Intrinsics.checkNotNullParameter(null, "content");
               throw null;
            }

            Logger.INSTANCE.log("[MitaTia]:NDPrizeView", LogLevel.DEBUG, var2);
         }

         // a finished step advances the flag further in its current direction
         if(var1.finished == 1 && Intrinsics.areEqual((Object)var1.key, (Object)"trans") && this.owner.owner.prize.getAnimFlag() > 0) {
            // Example: flag 3, finished 1 and key "trans" gives 4. A flag of 0 is not advanced
            // here, and a null key fails the areEqual match.
            this.owner.owner.prize.setAnimFlag(this.owner.owner.prize.getAnimFlag() + 1);
         } else if(var1.finished == 1 && Intrinsics.areEqual((Object)var1.key, (Object)"transQuick") && this.owner.owner.prize.getAnimFlag() <= -2) {
            // Example: flag -2 after a finished "transQuick" gives -3. Flag -1 fails the <= -2
            // test and stays at -1.
            this.owner.owner.prize.setAnimFlag(this.owner.owner.prize.getAnimFlag() - 1);
         }

      }
   }
}
