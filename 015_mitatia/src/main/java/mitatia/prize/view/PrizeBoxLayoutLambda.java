/*
 * Attribute block that places one prize box absolutely. It converts the prize's top and left to dp
 * and reads them at each invocation, not at construction, so a changed prize is placed anew the
 * next time the block runs. The bit mask leaves the trailing offsets to the helper's defaults.
 */
package mitatia.prize.view;

import app.mitatia.prize.Prize;
import app.util.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.core.BaseAttr;
import ui.core.LayoutExt;

public final class PrizeBoxLayoutLambda extends Lambda implements Function1 {
   public final Prize state;

   public PrizeBoxLayoutLambda(Prize var1) {
      super(1);
      this.state = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((BaseAttr)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(BaseAttr var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         LayoutExt.absolutePosition$default(var1, Dimens.dp(this.state.getTop()), Dimens.dp(this.state.getLeft()), 0.0F, 0.0F, 12, (Object)null);
      }
   }
}
