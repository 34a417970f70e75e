/*
 * Builds an item's content node. It applies ScoreLayout through b and LayoutInitializer through a,
 * then passes EnabledProvider and AvatarSlotBuilder together to e.b.a.l.a; each of these is tied
 * to this builder.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemContentBuilder extends Lambda<Unit> implements Function1<e.c.a.a.m.v, Unit> {
   public final ItemViewBuilder parent;

   @Override
   public Unit invoke(e.c.a.a.m.v view) {
      view.b(new ScoreLayout(this));
      view.a(new LayoutInitializer(this));
      e.b.a.l.a(view, new EnabledProvider(this), new AvatarSlotBuilder(this));
      return Unit.INSTANCE;
   }

   public ItemContentBuilder(ItemViewBuilder parent) {
      super(1);
      this.parent = parent;
   }
}
