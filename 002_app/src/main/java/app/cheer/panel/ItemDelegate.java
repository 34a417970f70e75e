package app.cheer.panel;

import kotlin.Unit;

/**
 * Builds the effect item of one slot (written from its callers).
 */
public final class ItemDelegate extends f.t.c.h_2 implements f.t.b.p {
   public final ListBinder parent;

   public ItemDelegate(ListBinder parent) {
      super(2);
      this.parent = parent;
   }

   @Override
   public Object a(Object container, Object gift) {
      e.b.a.l.f((e.c.a.a.c.i) container, new ItemViewBuilder(this, (CheerGiftEffectBean) gift));
      return Unit.INSTANCE;
   }
}
