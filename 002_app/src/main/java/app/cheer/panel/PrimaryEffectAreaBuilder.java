package app.cheer.panel;

import com.tencent.kuikly.core.base.ViewContainer;
import com.tencent.kuikly.core.reactive.collection.ObservableList;
import com.tencent.kuikly.core.views.ViewsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The effect panel's first area (written from its callers): a row with one avatar per slot of
 * effect lists 1 (others' hits) and 2 (the user's own), each shown while its entry is pending.
 */
public final class PrimaryEffectAreaBuilder extends Lambda<Unit> implements Function1<e.c.a.a.m.v, Unit> {
   public final CheerGiftEffectPanel.PanelBodyBuilder parent;

   public PrimaryEffectAreaBuilder(CheerGiftEffectPanel.PanelBodyBuilder parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public Unit invoke(e.c.a.a.m.v area) {
      addSlots(area, CheerGiftEffectPanel.access$getCheerGiftEffectList1(this.parent.this$0));
      addSlots(area, CheerGiftEffectPanel.access$getCheerGiftEffectList2(this.parent.this$0));
      return Unit.INSTANCE;
   }

   static void addSlots(e.c.a.a.m.v area, ObservableList<CheerGiftEffectBean> list) {
      area.attr(attr -> {
         attr.flexDirectionRow();
         return Unit.INSTANCE;
      });
      for (int i = 0; i < list.size(); ++i) {
         final int slot = i;
         ViewsKt.Image((ViewContainer<?, ?>) area, image -> {
            image.attr(attr -> {
               CheerGiftEffectBean bean = list.get(slot);
               attr.size(bean.pending ? 30.0F : 0.0F, bean.pending ? 30.0F : 0.0F);
               attr.src(bean.pending ? bean.avatar : "");
               return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
         });
      }
   }
}
