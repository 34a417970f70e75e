package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The effect panel's first area (written from its callers): one row of slots for effect list 1
 * (others' hits) laid over one for list 2 (the user's own), each slot an effect item.
 */
public class PrimaryEffectAreaBuilder extends Lambda implements Function1 {
   public final CheerGiftEffectPanel.PanelBodyBuilder parent;
   private final int firstList;

   public PrimaryEffectAreaBuilder(CheerGiftEffectPanel.PanelBodyBuilder parent) {
      this(parent, 1);
   }

   PrimaryEffectAreaBuilder(CheerGiftEffectPanel.PanelBodyBuilder parent, int firstList) {
      super(1);
      this.parent = parent;
      this.firstList = firstList;
   }

   @Override
   public Object invoke(Object obj) {
      e.c.a.a.m.v area = (e.c.a.a.m.v) obj;
      area.b(attr -> {
         ((e.c.a.a.m.t) attr).height(70.0F);
         return Unit.INSTANCE;
      });
      e.b.a.l.f(area, new ListBinder(this, firstList));
      e.b.a.l.f(area, new ListBinder(this, firstList + 1));
      return Unit.INSTANCE;
   }
}
