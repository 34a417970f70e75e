/*
 * Click handler for the refresh box. It takes the dispatcher six owner hops up and returns at once
 * if a refresh is already pending. Otherwise it marks one as pending, calls receiveMitaTiaBi for
 * the CURRENT match day type with a RefreshAction bound to the dispatcher, and then runs a
 * ReportLambda.
 */
package mitatia.prize.view;

import app.mitatia.prize.lottery.LotteryDispatcher;
import app.mitatia.prize.lottery.MitaTiaData;
import app.mitatia.prize.lottery.RefreshAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.core.event.ClickParams;

public final class StartAnimationOnceLambda extends Lambda implements Function1 {
   public final AnimationBindingLambda owner;

   public StartAnimationOnceLambda(AnimationBindingLambda var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((ClickParams)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(ClickParams var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "it");
         throw null;
      } else {
         LotteryDispatcher var2 = this.owner.owner.owner.owner.owner.owner.dispatcher;
         // The report lambda is built before the pending check but invoked only after a request
         // has been sent, so an ignored click reports nothing.
         ReportLambda kernel = new ReportLambda(this);
         // ignore further clicks while a refresh is still pending
         if(var2.pending) {
             return;
         }

         // The flag is set before the request is made, so a click arriving while that request is
         // under way is dropped.
         var2.pending = true;
         var2.receiveMitaTiaBi(MitaTiaData.MatchDayType.CURRENT, new RefreshAction(var2));
         kernel.invoke();
      }
   }
}
