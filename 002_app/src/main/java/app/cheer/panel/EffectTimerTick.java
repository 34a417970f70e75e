package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One tick of the effect timer (written from its callers): takes the oldest pooled entry and puts
 * it in a free slot of the first area (lists 1/2), else of the second (lists 3/4); list 2 and 4 hold
 * the user's own hits. With no free slot the entry waits for a later tick.
 */
public final class EffectTimerTick extends Lambda<Unit> implements Function0<Unit> {
   public final CheerGiftEffectPanel panel;

   public EffectTimerTick(CheerGiftEffectPanel panel) {
      super(0);
      this.panel = panel;
   }

   @Override
   public Unit invoke() {
      if (panel.paused || panel.getCheerGiftPool().isEmpty()) {
         return Unit.INSTANCE;
      }
      CheerGiftEffectBean bean = panel.getCheerGiftPool().get(0);
      int slot = panel.pickGiftIndex(panel.list1Indices, panel.usedSlots1, panel.lastShownTimes1);
      if (slot != 99) {
         (bean.selected ? panel.getCheerGiftEffectList2() : panel.getCheerGiftEffectList1()).set(slot, bean);
      } else if ((slot = panel.pickGiftIndex(panel.list2Indices, panel.usedSlots2, panel.lastShownTimes2)) != 99) {
         (bean.selected ? panel.getCheerGiftEffectList4() : panel.getCheerGiftEffectList3()).set(slot, bean);
      } else {
         return Unit.INSTANCE;
      }
      panel.getCheerGiftPool().remove(0);
      return Unit.INSTANCE;
   }
}
