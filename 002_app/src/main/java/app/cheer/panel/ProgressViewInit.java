/*
 * Init block for the CheerPage child that PanelRootInit adds. MultiClickHandler sets its
 * attributes and ProgressTapHandler its events, and both get this block so they can reach
 * PanelRootInit through owner.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressViewInit extends Lambda implements Function1 {
   public final PanelRootInit owner;

   @Override
   public Object invoke(Object receiver) {
      CheerPage $receiver = (CheerPage)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.attr(new MultiClickHandler(this));
      $receiver.event(new ProgressTapHandler(this));
      return Unit.INSTANCE;
   }

   public ProgressViewInit(PanelRootInit owner) {
      super(1);
      this.owner = owner;
   }
}
