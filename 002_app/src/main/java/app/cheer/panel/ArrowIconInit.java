/*
 * Sets up the arrow icon with a fixed 38 by 70 size. Its image source is the panel's arrowIcon,
 * resolved by the outer CheerGiftPanelView that is reached through two owner links.
 */
package app.cheer.panel;

import app.kr.view.IconAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArrowIconInit extends Lambda implements Function1 {
   public final ArrowBlockInit owner;

   @Override
   public Object invoke(Object receiver) {
      IconAttr $receiver = (IconAttr)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.size(38.0F, 70.0F);
      CheerGiftPanelView panelView = this.owner.owner.outer;
      // Stays null when there is no outer view or no panel, and that null is what is passed on to
      // resolveImagePath.
      String arrowIcon = null;
      if (panelView != null) {
         CheerGiftPanel panel = CheerGiftPanelView.panelOf(panelView);
         if (panel != null) {
            arrowIcon = panel.arrowIcon;
         }
      }

      $receiver.src(panelView.resolveImagePath(arrowIcon));
      return Unit.INSTANCE;
   }

   public ArrowIconInit(ArrowBlockInit owner) {
      super(1);
      this.owner = owner;
   }
}
