package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the effect item of one slot (written from its callers).
 */
public final class ItemDelegate extends Lambda implements Function2 {
   public final ListBinder parent;

   public ItemDelegate(ListBinder parent) {
      super(2);
      this.parent = parent;
   }

   @Override
   public Object invoke(Object container, Object gift) {
      e.b.a.l.f((e.c.a.a.c.i) container, new ItemViewBuilder(this, (CheerGiftEffectBean) gift));
      return Unit.INSTANCE;
   }
}
