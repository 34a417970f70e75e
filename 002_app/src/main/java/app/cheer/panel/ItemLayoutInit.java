package app.cheer.panel;

import app.kit.ViewKit;
import app.kr.view.ContainerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds one list row. It applies the shared GiftItemContainerAttr, then nests a PanelInit that reaches
 * cheerItem through this block.
 */
public final class ItemLayoutInit extends Lambda implements Function1 {
   public final ItemBinder2 owner;
   public final CheerItem cheerItem;

   @Override
   public Object invoke(Object receiver) {
      ContainerView $receiver = (ContainerView)receiver;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      $receiver.attr(GiftItemContainerAttr.INSTANCE);
      ViewKit.view($receiver, new PanelInit(this));
      return Unit.INSTANCE;
   }

   public ItemLayoutInit(ItemBinder2 owner, CheerItem cheerItem) {
      super(1);
      this.owner = owner;
      this.cheerItem = cheerItem;
   }
}
