/*
 * Stateless content for the card's last conditional view, shared through one INSTANCE. Each run
 * adds one box view configured by the shared ImageBoxLambda. It keeps no per-card data, so a
 * single object serves every card.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.core.ViewDsl;
import ui.layout.ContainerScope;

public final class ShadowBuilderLambda extends Lambda implements Function1 {
   public static final ShadowBuilderLambda INSTANCE;

   static {
      ShadowBuilderLambda var0 = new ShadowBuilderLambda();
      INSTANCE = var0;
   }

   public ShadowBuilderLambda() {
      super(1);
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((ContainerScope)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(ContainerScope var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         ViewDsl.view(var1, ImageBoxLambda.INSTANCE);
      }
   }
}
