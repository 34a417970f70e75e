/*
 * Sets image attributes and holds no state, so the static INSTANCE is shared. It sets every corner
 * radius to zero, then sets the source to the money.png path from ImagePaths.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.core.ViewDsl;
import ui.core.image.ImagePaths;
import ui.widget.ImageAttr;

/**
 * Shared stateless image attributes: all four corner radii are 0, and "money.png" is resolved
 * through ImagePaths, not the dispatcher's imagePath.
 */
public final class MoneyBackgroundLambda extends Lambda implements Function1 {
   public static final MoneyBackgroundLambda INSTANCE;

   static {
      // Created in the static initializer, so the one instance exists before any caller reads
      // INSTANCE.
      MoneyBackgroundLambda var0 = new MoneyBackgroundLambda();
      INSTANCE = var0;
   }

   public MoneyBackgroundLambda() {
      super(1);
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((ImageAttr)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(ImageAttr var1) {
      // A null receiver ends in checkNotNullParameter throwing, before any attribute is touched.
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         var1.borderRadius(0.0F, 0.0F, 0.0F, 0.0F);
         ViewDsl.src$default(var1, ImagePaths.Companion.path("money.png"), false, 2, (Object)null);
      }
   }
}
