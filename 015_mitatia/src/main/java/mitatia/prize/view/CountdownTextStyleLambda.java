/*
 * Configures the countdown's rich-text view by attaching DescriptionStyleLambda as its attribute
 * block. The generic invoke casts its argument and delegates to the typed overload.
 */
package mitatia.prize.view;

import app.widget.text.RichTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Rich text for the countdown. DescriptionStyleLambda reaches the dispatcher through the owner
 * chain starting here.
 */
public final class CountdownTextStyleLambda extends Lambda implements Function1 {
   public final CountdownTextLambda owner;

   public CountdownTextStyleLambda(CountdownTextLambda var1) {
      super(1);
      this.owner = var1;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke((RichTextView)var1);
      return Unit.INSTANCE;
   }

   public final void invoke(RichTextView var1) {
      // A null receiver fails in checkNotNullParameter with an exception before any attribute is
      // attached.
      if(var1 == null) {
         Intrinsics.checkNotNullParameter(null, "receiver$0");
         throw null;
      } else {
          var1.attr(new DescriptionStyleLambda(this));
      }
   }
}
