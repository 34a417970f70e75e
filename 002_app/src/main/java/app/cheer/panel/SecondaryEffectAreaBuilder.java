package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The effect panel's second area (written from its callers): effect lists 3 and 4, laid out as the
 * first area.
 */
public final class SecondaryEffectAreaBuilder extends Lambda<Unit> implements Function1<e.c.a.a.m.v, Unit> {
   public final CheerGiftEffectPanel.PanelBodyBuilder parent;

   public SecondaryEffectAreaBuilder(CheerGiftEffectPanel.PanelBodyBuilder parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public Unit invoke(e.c.a.a.m.v area) {
      PrimaryEffectAreaBuilder.addSlots(area, CheerGiftEffectPanel.access$getCheerGiftEffectList3(this.parent.this$0));
      PrimaryEffectAreaBuilder.addSlots(area, CheerGiftEffectPanel.access$getCheerGiftEffectList4(this.parent.this$0));
      return Unit.INSTANCE;
   }
}
