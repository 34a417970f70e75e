/*
 * Styles a single-line, 11-point text with a 5 left margin, a small text shadow and a fixed
 * colour. The text is the gift title taken from the outer TranslatePanelPresenter and passed
 * through its formatText.
 */
package app.cheer.panel;

import app.kr.base.ColorValue;
import app.kr.view.KRTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextBlockInit extends Lambda implements Function1 {
   public final SubBlockInit owner;

   @Override
   public Object invoke(Object receiver) {
      KRTextView $receiver = (KRTextView)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.marginLeft(5.0F);
      $receiver.fontSize(11.0F);
      // Four owner links, starting from SubBlockInit, lead to the presenter.
      TranslatePanelPresenter presenter = this.owner.owner.owner.owner.outer;
      // Starts empty, so a missing presenter, state, gift or title is shown as empty text rather
      // than null.
      String text = "";
      if (presenter != null) {
         CheerState state = TranslatePanelPresenter.stateOf(presenter);
         if (state != null) {
            CheerGiftBean gift = state.getGift();
            if (gift != null) {
               String title = gift.title;
               if (title != null) {
                  text = title;
               }
            }
         }
      }

      // The title is passed through TranslatePanelPresenter.formatText before display.
      $receiver.text(TranslatePanelPresenter.formatText(presenter, text, 1));
      $receiver.lines(1);
      $receiver.textShadow(0.0F, 0.5F, 0.5F, new ColorValue(4280814428L));
      $receiver.color(new ColorValue(4294966924L));
      return Unit.INSTANCE;
   }

   public TextBlockInit(SubBlockInit owner) {
      super(1);
      this.owner = owner;
   }
}
