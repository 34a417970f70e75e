/*
 * Attribute block for a prize image. It sets square corners and a picture whose URL is built by
 * the enclosing view's image source from the prize's background image name. Opacity is 0.6 for a
 * received prize and 1.0 otherwise. Both the prize and the image source are reached through
 * ImageLambda's owner chain.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.core.ViewDsl;
import ui.widget.ImageAttr;

public final class ProgressAlphaLambda extends Lambda implements Function1 {
   public final ImageLambda owner;

   public ProgressAlphaLambda(ImageLambda var1) {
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
         var1.borderRadius(0.0F, 0.0F, 0.0F, 0.0F);
         ViewDsl.src$default(var1, this.owner.owner.owner.outer.imageSource.buildPanelImageUrl(this.owner.owner.prize.bgImgName), false, 2, (Object)null);
         // received prizes are shown faded
         var1.opacity(this.owner.owner.prize.isReceived() ? 0.6F : 1.0F);
      }
   }
}
