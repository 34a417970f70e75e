/*
 * Styles the confirm button image: 48 by 13, a 21 left margin, and a source built from the gift's
 * resource path followed by a fixed confirm-button file name.
 */
package app.cheer.panel;

import app.jalderel.bridge5.EventAwarePager;
import app.kit.ViewKit;
import app.kr.view.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmButtonInit extends Lambda implements Function1 {
   public final CountdownLayout owner;

   @Override
   public Object invoke(Object receiver) {
      ImageView $receiver = (ImageView)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.size(48.0F, 13.0F);
      $receiver.marginLeft(21.0F);
      // The same outer GiftPanelPage is read twice, once as the pager that resolves the image path
      // and once to reach the gift state.
      EventAwarePager pager = this.owner.owner.owner.owner.outer;
      StringBuilder builder = new StringBuilder();
      GiftPanelPage page = this.owner.owner.owner.owner.outer;
      CheerState state;
      CheerGiftBean gift;
      String resPath;
      // Page, state and gift are each checked; if any is missing, resPath is null and
      // StringBuilder writes it as the text null.
      if (page != null && (state = GiftPanelPage.stateOf(page)) != null && (gift = state.getGift()) != null) {
         resPath = gift.resPath;
      } else {
         resPath = null;
      }
      // Example: resPath "res/" yields "res/RTCheer/confirm/confirmbtn.png", which the pager then
      // resolves.
      ViewKit.src($receiver, pager.resolveImagePath(builder.append(resPath).append("RTCheer/confirm/confirmbtn.png").toString()), false, 2, null);
      return Unit.INSTANCE;
   }

   public ConfirmButtonInit(CountdownLayout owner) {
      super(1);
      this.owner = owner;
   }
}
