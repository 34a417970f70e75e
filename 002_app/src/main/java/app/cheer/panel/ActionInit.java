/*
 * Init block that the LayoutInit block passes when it adds a cheer gift panel; when run on the
 * panel view it applies attributes through a LayoutInitializer built from this block.
 */
package app.cheer.panel;

import app.kr.base.BaseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionInit extends Lambda implements Function1 {
   /**
    * Enclosing block, kept so the nested LayoutInitializer can walk up the owner chain.
    */
   public final LayoutInit owner;

   @Override
   public Object invoke(Object receiver) {
      BaseView $receiver = (CheerGiftPanelView)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.attr(new LayoutInitializer(this));
      return Unit.INSTANCE;
   }

   public ActionInit(LayoutInit owner) {
      super(1);
      this.owner = owner;
   }
}
