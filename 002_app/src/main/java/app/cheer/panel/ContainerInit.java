/*
 * Container block under TabBinder. It applies the shared ContainerStyle, then adds two shadow-text
 * children, one from PanelOpenInit and one from SubBlockInit, both of which keep this block as
 * owner.
 */
package app.cheer.panel;

import app.kit.ViewKit;
import app.kr.view.ContainerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContainerInit extends Lambda implements Function1 {
   public final TabBinder owner;

   @Override
   public Object invoke(Object receiver) {
      ContainerView $receiver = (ContainerView)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.attr(ContainerStyle.INSTANCE);
      // Children are added in call order, so the PanelOpenInit text comes before the SubBlockInit
      // text.
      ViewKit.shadowText($receiver, new PanelOpenInit(this));
      ViewKit.shadowText($receiver, new SubBlockInit(this));
      return Unit.INSTANCE;
   }

   public ContainerInit(TabBinder owner) {
      super(1);
      this.owner = owner;
   }
}
