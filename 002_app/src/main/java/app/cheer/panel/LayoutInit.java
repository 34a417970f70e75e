/*
 * Block run on a ViewRegistry. It adds a cheer gift panel through ViewKit, configured by an
 * ActionInit that can reach this block and, from there, the SupportRowLayout owner.
 */
package app.cheer.panel;

import app.kit.ViewKit;
import app.kr.container.ViewRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutInit extends Lambda implements Function1 {
   public final SupportRowLayout owner;

   @Override
   public Object invoke(Object receiver) {
      ViewRegistry $receiver = (ViewRegistry)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      ViewKit.cheerGiftPanel($receiver, new ActionInit(this));
      return Unit.INSTANCE;
   }

   public LayoutInit(SupportRowLayout owner) {
      super(1);
      this.owner = owner;
   }
}
