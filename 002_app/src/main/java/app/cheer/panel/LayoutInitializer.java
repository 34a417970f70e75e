package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The effect item's event block (written from its callers): once the item's animation completes,
 * ItemDismissHandler clears its gift's flag.
 */
public final class LayoutInitializer extends Lambda implements Function1 {
   public final ItemContentBuilder owner;

   public LayoutInitializer(ItemContentBuilder owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object obj) {
      ((e.c.a.a.a.g0.d) obj).a(new ItemDismissHandler(this));
      return Unit.INSTANCE;
   }
}
