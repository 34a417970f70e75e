/*
 * Shadow-text child block under ContainerInit that applies attributes from a TextBlockInit, which
 * walks back up through this owner to find the presenter whose gift title it shows.
 */
package app.cheer.panel;

import app.cheer.widget.ShadowTextView;
import app.kr.base.BaseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubBlockInit extends Lambda implements Function1 {
   public final ContainerInit owner;

   @Override
   public Object invoke(Object receiver) {
      BaseView $receiver = (ShadowTextView)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.attr(new TextBlockInit(this));
      return Unit.INSTANCE;
   }

   public SubBlockInit(ContainerInit owner) {
      super(1);
      this.owner = owner;
   }
}
