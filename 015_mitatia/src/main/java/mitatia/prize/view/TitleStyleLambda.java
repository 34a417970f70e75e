package mitatia.prize.view;

import app.util.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.core.Color;
import ui.widget.TextAttr;

/**
 * Styles the short-text view's title. The text is centered and comes from the dispatcher's
 * next-match text, set in an 8.64 dp font with an 11 dp line height, weight "400" and a fixed
 * color. The dispatcher is reached through ItemLambda's ShortTextInitializer and that
 * initializer's enclosing view.
 */
public final class TitleStyleLambda extends Lambda implements Function1 {
   public final ItemLambda owner;

   public TitleStyleLambda(ItemLambda var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((TextAttr)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(TextAttr var1) {
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
         var1.centered(true);
         var1.text(this.owner.owner.outer.dispatcher.getNextMatchRecvText());
         var1.fontSize(Dimens.dp(8.64F));
         var1.color(new Color(4281546563L));
         var1.lineHeight(Dimens.dp(11.0F));
         var1.style("fontWeight", "400");
         var1.width(Dimens.dp(164.0F));
         // The 164 dp width and the two-line setting together bound the size of the title block.
         var1.lines(2);
      }
   }
}
