/*
 * Fills a CheerGiftEffectAttr from two sources. The gift config and display mode come from the
 * panel's attribute, which it reaches eight parents up through access$getAttr. The gift is the
 * bean held four parents up.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AvatarBuilder extends Lambda<Unit> implements Function1<CheerGiftEffectAttr, Unit> {
   public final AvatarViewBuilder parent;

   @Override
   public Unit invoke(CheerGiftEffectAttr attr) {
      attr.setGiftConfig(CheerGiftEffectPanel.access$getAttr(this.parent.parent.parent.parent.parent.parent.parent.parent.this$0).getGiftConfig());
      // Only the gift is per item; the config and display mode are read from the shared panel
      // attribute, once per call.
      attr.setGift(this.parent.parent.parent.parent.gift);
      attr.setDisplayMode(CheerGiftEffectPanel.access$getAttr(this.parent.parent.parent.parent.parent.parent.parent.parent.this$0).displayMode);
      return Unit.INSTANCE;
   }

   public AvatarBuilder(AvatarViewBuilder parent) {
      super(1);
      this.parent = parent;
   }
}
