/*
 * Styles a text node with a fixed color and size 8. When the owner view's rank info has a gift
 * config with a giftPrice, the text becomes that number followed by a fixed suffix; a price of 30
 * gives "30" plus the suffix. A null owner, rank info, config or price leaves the text as it was.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HitCountLabelBuilder extends Lambda<Unit> implements Function1<e.c.a.a.m.s0, Unit> {
   public final CountLabelBuilder parent;

   @Override
   public Unit invoke(e.c.a.a.m.s0 text) {
      text.a(new e.c.a.a.a.k(4283776517L));
      StringBuilder builder = new StringBuilder();
      CheerGiftConfirmView page = this.parent.parent.parent.parent.parent.parent.owner;
      CheerGiftRankInfo rankInfo;
      CheerGiftBean config;
      Integer seconds;
      if (page != null && (rankInfo = CheerGiftConfirmView.attrOf(page)) != null && (config = rankInfo.giftInfo()) != null) {
         seconds = config.giftPrice;
      } else {
         seconds = null;
      }

      if (seconds != null) {
         text.c(builder.append(seconds.intValue()).append("S\u5238\u9001").toString());
      }
      text.l(8.0F);
      return Unit.INSTANCE;
   }

   public HitCountLabelBuilder(CountLabelBuilder parent) {
      super(1);
      this.parent = parent;
   }
}
