/*
 * Stateless rich-text content shared through one INSTANCE. Each run applies the shared
 * PrizeListStyleLambda attributes and nothing else. Because it holds no per-view data, the same
 * object serves every ShortTextInitializer.
 */
package mitatia.prize.view;

import app.widget.text.RichTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrizeListConfigLambda extends Lambda implements Function1 {
   public static final PrizeListConfigLambda INSTANCE;

   static {
      PrizeListConfigLambda var0 = new PrizeListConfigLambda();
      INSTANCE = var0;
   }

   public PrizeListConfigLambda() {
      super(1);
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((RichTextView)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(RichTextView var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         var1.attr(PrizeListStyleLambda.INSTANCE);
      }
   }
}
