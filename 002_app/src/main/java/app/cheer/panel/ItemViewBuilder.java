/*
 * Builds one item's view for a given gift. It applies the shared ColumnReverseStyle, then passes
 * an ItemContentBuilder tied to this builder to e.b.a.l.f. The gift field keeps the bean reachable
 * from the builders created beneath it.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemViewBuilder extends Lambda<Unit> implements Function1<e.c.a.a.m.v, Unit> {
   public final ItemDelegate parent;
   public final CheerGiftEffectBean gift;

   @Override
   public Unit invoke(e.c.a.a.m.v view) {
      view.b(ColumnReverseStyle.INSTANCE);
      e.b.a.l.f(view, new ItemContentBuilder(this));
      return Unit.INSTANCE;
   }

   public ItemViewBuilder(ItemDelegate parent, CheerGiftEffectBean gift) {
      super(1);
      this.parent = parent;
      this.gift = gift;
   }
}
