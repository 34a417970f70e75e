/*
 * Composed view for a lottery prize card. It holds the dispatcher and two observable boolean
 * flags. createInitializer hands out a CardInitializer that builds the card in this order: base
 * attributes, a content view guarded by one EffectViewCloser, the main container, then a shadow
 * view guarded by a second EffectViewCloser. The two EffectViewClosers are built with the
 * arguments 0 and 1 and the initializer. Nested lambdas reach the dispatcher by walking their
 * owner fields back to that initializer.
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
import unnamed.EffectViewCloser;

public final class PrizeCardView extends BaseComposeView {
   /**
    * Property metadata for the two delegated flags, showBg at index 0 and balanceLoadSuccess at
    * index 1. Each delegate read or write must pass the entry for its own flag.
    */
   public static final KProperty[] properties;
   public final LotteryDispatcher dispatcher;
   public final ReadWriteProperty showBg;
   public final ReadWriteProperty balanceLoadSuccess;

   static {
      KProperty[] var0 = new KProperty[2];
      MutablePropertyReference1Impl var1 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrizeCardView.class), "showBg", "getShowBg()Z");
      Reflection.mutableProperty1(var1);
      var0[0] = var1;
      var1 = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PrizeCardView.class), "balanceLoadSuccess", "getBalanceLoadSuccess()Z");
      Reflection.mutableProperty1(var1);
      var0[1] = var1;
      properties = var0;
   }

   public PrizeCardView(LotteryDispatcher var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "dispatcher");
         throw null;
      } else {
         this.dispatcher = var1;
         // showBg starts true and balanceLoadSuccess starts false.
         this.showBg = ViewDsl.observable(Boolean.valueOf(true));
         this.balanceLoadSuccess = ViewDsl.observable(Boolean.valueOf(false));
      }
   }

   @Override
   public Function1<ViewContainer<?, ?>, Unit> createInitializer() {
      LotteryDispatcher var1 = this.dispatcher;
      // Each call creates a new initializer that captures the dispatcher held by this view.
      CardInitializer var2 = new CardInitializer(var1);
      return var2;
   }

   public final class CardInitializer extends Lambda implements Function1 {
      /**
       * outer gives nested lambdas access to the enclosing view's fields. dispatcher holds the
       * reference passed in at construction.
       */
      public final PrizeCardView outer = PrizeCardView.this;
      final LotteryDispatcher dispatcher;

      public CardInitializer(LotteryDispatcher dispatcher) {
         super(1);
         this.dispatcher = dispatcher;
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
             var1.attr(CardAttrLambda.INSTANCE);
             // The middle container is added unconditionally. The shadow comes from the shared
             // ShadowBuilderLambda and is added only when the second condition holds.
             ViewDsl.viewIf(var1, new EffectViewCloser(0, this), new CardContentLambda(this));
             ViewDsl.view(var1, new ContainerLambda(this));
             ViewDsl.viewIf(var1, new EffectViewCloser(1, this), ShadowBuilderLambda.INSTANCE);
         }
      }
   }
}
