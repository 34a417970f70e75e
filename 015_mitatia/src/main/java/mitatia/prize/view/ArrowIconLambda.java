/*
 * Styles the right-arrow image inside the arrow button: a 0.5 dp margin, a 16 by 25 dp size and an
 * absolute position at the origin. The image is chosen by comparing the dispatcher's current level
 * with the size of its level list, and the dispatcher is reached three owner hops up.
 */
package mitatia.prize.view;

import app.mitatia.prize.lottery.LotteryDispatcher;
import app.util.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.core.LayoutExt;
import ui.core.ViewDsl;
import ui.widget.ImageAttr;

public final class ArrowIconLambda extends Lambda implements Function1 {
   public final ArrowButtonLambda owner;

   public ArrowIconLambda(ArrowButtonLambda var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((ImageAttr)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(ImageAttr var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         var1.margin(Dimens.dp(0.5F));
         var1.size(Dimens.dp(16.0F), Dimens.dp(25.0F));
         // The bit mask tells the Kotlin default-argument helper which offsets take their declared
         // defaults instead of the zeros passed.
         LayoutExt.absolutePosition$default(var1, 0.0F, 0.0F, 0.0F, 0.0F, 6, (Object)null);
         LotteryDispatcher var3 = this.owner.owner.owner.dispatcher;
         int var2 = var3.getCurLevel();
         // the arrow is disabled once the last level is reached
         String google;
         // Example: with three levels, a current level of 3 or more picks the unclickable image
         // and 0 to 2 pick the clickable one. An empty list makes any level of 0 or more
         // unclickable.
         if(var2 >= var3.getLevelList().size()) {
            google = "ArrowRightUnclickable.png";
         } else {
            google = "ArrowRightClickable.png";
         }

         // The dispatcher turns the bare file name into the full image URL. The attribute returned
         // by src is stored in a local and not read again.
         ImageAttr component = (ImageAttr)ViewDsl.src$default(var1, var3.buildPanelImageUrl(google), false, 2, (Object)null);
      }
   }
}
