package mitatia.prize.view;

import app.mitatia.prize.lottery.LotteryDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.core.ViewContainer;
import ui.core.ViewDsl;
import kotlin.jvm.internal.Intrinsics;

public final class ShortTextPrizeView extends BaseComposeView {
   /**
    * Property references, one per delegated field. properties[0] names shortText and is passed
    * with every write to it.
    */
   public static final h.s.h_2[] properties;
   public final LotteryDispatcher dispatcher;
   public final h.q.a shortText;

   static {
      h.s.h_2[] var0 = new h.s.h_2[1];
      h.p.c.k var1 = new h.p.c.k(h.p.c.u.a(ShortTextPrizeView.class), "shortText", "getShortText()Ljava/lang/String;");
      h.p.c.u.a.a(var1);
      var0[0] = var1;
      properties = var0;
   }

   public ShortTextPrizeView(LotteryDispatcher var1) {
      // The dispatcher is required; a null one throws before any field is set.
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "dispatcher");
         throw null;
      } else {
         this.dispatcher = var1;
         this.shortText = ViewDsl.observable("");
      }
   }

   @Override
   public Function1<ViewContainer<?, ?>, Unit> createInitializer() {
      return new ShortTextInitializer();
   }

   final class ShortTextInitializer extends Lambda implements Function1 {
      final ShortTextPrizeView outer = ShortTextPrizeView.this;

      public ShortTextInitializer() {
         super(1);
      }

      @Override
      public Object invoke(Object var1) {
         this.invoke((ViewContainer)var1);
         return Unit.INSTANCE;
      }

      public final void invoke(ViewContainer var1) {
         if(var1 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
         } else {
             // Children are added in order: container style, then rich text, then the title text
             // view.
             var1.attr(ShortTextAttrLambda.INSTANCE);
             ViewDsl.richText(var1, PrizeListConfigLambda.INSTANCE);
             ViewDsl.text(var1, new ItemLambda(this));
         }
      }
   }

   @Override
   public void loadShortText() {
      // Reads "short_text" from the dispatcher config on each call, then writes it through the
      // property reference at index 0.
      String var2 = this.dispatcher.getBaseConfig().f("short_text");
      this.shortText.a(this, properties[0], var2);
   }
}
