/*
 * Composed view that shows a short text taken from the dispatcher's base configuration, plus a
 * rich text and a title line. loadShortText reads the "short_text" entry and stores it in the
 * observable shortText property. createInitializer returns a new ShortTextInitializer on each
 * call. That initializer builds the view from the shared attribute and rich-text singletons plus
 * an ItemLambda title that shows the dispatcher's next-match text.
 */
package mitatia.prize.view;

import app.mitatia.prize.lottery.LotteryDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import ui.core.ViewContainer;
import ui.core.ViewDsl;

public final class ShortTextPrizeView extends BaseComposeView {
   /**
    * Metadata for the single delegated property, shortText, at index 0. Every delegate write must
    * pass it.
    */
   public static final KProperty[] properties;
   public final LotteryDispatcher dispatcher;
   public final ReadWriteProperty shortText;

   static {
      KProperty[] var0 = new KProperty[1];
      MutablePropertyReference1Impl var1 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ShortTextPrizeView.class), "shortText", "getShortText()Ljava/lang/String;");
      Reflection.mutableProperty1(var1);
      var0[0] = var1;
      properties = var0;
   }

   public ShortTextPrizeView(LotteryDispatcher var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "dispatcher");
         throw null;
      } else {
         this.dispatcher = var1;
         // shortText stays an empty string until loadShortText stores the configured value.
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
             // Attributes are applied first, then the rich-text view and the title text view are
             // added in that order.
             var1.attr(ShortTextAttrLambda.INSTANCE);
             ViewDsl.richText(var1, PrizeListConfigLambda.INSTANCE);
             ViewDsl.text(var1, new ItemLambda(this));
         }
      }
   }

   @Override
   public void loadShortText() {
      String var2 = this.dispatcher.getBaseConfig().f("short_text");
      // Writing through the delegate with properties[0] replaces the observable value held in
      // shortText.
      this.shortText.setValue(this, properties[0], var2);
   }
}
