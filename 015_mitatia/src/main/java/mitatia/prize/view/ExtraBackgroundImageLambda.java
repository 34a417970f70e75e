/*
 * Sets a background image's attributes: absolute position, and a 183.5 by 47.5 size scaled by
 * Dimens.dp. The source comes from the dispatcher's buildPanelImageUrl, reached through two owner
 * links.
 */
package mitatia.prize.view;

import app.util.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.core.ViewDsl;
import ui.widget.ImageAttr;

/**
 * Absolutely positioned image, 183.5 by 47.5 dp, of "ExtraBackground.png" resolved through the
 * dispatcher's imagePath.
 */
public final class ExtraBackgroundImageLambda extends Lambda implements Function1 {
   public final ExtraBackgroundLambda owner;

   public ExtraBackgroundImageLambda(ExtraBackgroundLambda var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((ImageAttr)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(ImageAttr var1) {
      // A null receiver ends in an exception from checkNotNullParameter, so nothing is set.
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         var1.positionAbsolute();
         var1.size(Dimens.dp(183.5F), Dimens.dp(47.5F));
         // The URL comes from the dispatcher's panel images, unlike MoneyBackgroundLambda, which
         // resolves its picture through ImagePaths.
         ImageAttr var2 = (ImageAttr)ViewDsl.src$default(var1, this.owner.owner.dispatcher.buildPanelImageUrl("ExtraBackground.png"), false, 2, (Object)null);
      }
   }
}
