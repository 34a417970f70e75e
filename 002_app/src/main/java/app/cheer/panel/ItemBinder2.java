/*
 * Per-item binder for a list. For each CheerItem it adds one view to the item container, built by
 * an ItemLayoutInit that holds both this binder and the item.
 */
package app.cheer.panel;

import app.kit.ViewKit;
import app.kr.container.ItemContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemBinder2 extends Lambda implements Function2 {
   public final GiftPanelDelegate owner;

   @Override
   public Object invoke(Object receiver, Object item) {
      ItemContainer $receiver = (ItemContainer)receiver;
      CheerItem cheerItem = (CheerItem)item;
      Intrinsics.checkNotNullParameter($receiver, "$receiver");
      // Both the container and the item must be non-null; the item is checked under the label
      // item.
      Intrinsics.checkNotNullParameter(cheerItem, "item");
      ViewKit.view($receiver, new ItemLayoutInit(this, cheerItem));
      return Unit.INSTANCE;
   }

   public ItemBinder2(GiftPanelDelegate owner) {
      super(2);
      this.owner = owner;
   }
}
