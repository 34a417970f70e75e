/*
 * Styles the header image: pulled up by 4.5, sized 169 by 76, with its children in a centered
 * column. Its background path joins the gift's resource path, "RTCheer/panel/", the gift's image
 * name and ".png". The outer GiftPanelPage both provides the gift and resolves the final path.
 */
package app.cheer.panel;

import app.jalderel.bridge5.EventAwarePager;
import app.kr.layout.FlexAlign;
import app.kr.layout.FlexDirection;
import app.kr.view.ImageSetter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderImageInit extends Lambda implements Function1 {
   public final CheerGiftPanelParent owner;

   @Override
   public Object invoke(Object receiver) {
      ImageSetter $receiver = (ImageSetter)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.marginTop(-4.5F);
      $receiver.size(169.0F, 76.0F);
      $receiver.flexDirection(FlexDirection.COLUMN);
      $receiver.alignItems(FlexAlign.CENTER);
      // The same outer page serves both as the pager that resolves the path and as the source of
      // the gift state.
      EventAwarePager pager = this.owner.owner.outer;
      StringBuilder builder = new StringBuilder();
      GiftPanelPage page = this.owner.owner.outer;
      CheerState state;
      CheerGiftBean gift;
      String resPath;
      // If the page, its state or its gift is missing, resPath is null and the builder writes it
      // as the text null.
      if (page != null && (state = GiftPanelPage.stateOf(page)) != null && (gift = state.getGift()) != null) {
         resPath = gift.resPath;
      } else {
         resPath = null;
      }

      StringBuilder panelPath = builder.append(resPath).append("RTCheer/panel/");
      GiftPanelPage imagePage = this.owner.owner.outer;
      CheerState imageState;
      CheerGiftBean imageGift;
      String imageName;
      // The gift chain is looked up a second time for the image name, with the same null fallback.
      if (imagePage != null && (imageState = GiftPanelPage.stateOf(imagePage)) != null && (imageGift = imageState.getGift()) != null) {
         imageName = imageGift.imageName();
      } else {
         imageName = null;
      }

      // Example: resPath "a/" and image name "gold" give "a/RTCheer/panel/gold.png" before
      // resolution.
      ImageSetter.backgroundImage($receiver, pager.resolveImagePath(panelPath.append(imageName).append(".png").toString()), null, 2);
      return Unit.INSTANCE;
   }

   public HeaderImageInit(CheerGiftPanelParent owner) {
      super(1);
      this.owner = owner;
   }
}
