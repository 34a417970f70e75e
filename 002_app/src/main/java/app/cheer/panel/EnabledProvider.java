package app.cheer.panel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Whether the slot holds a gift to show (written from its callers): a free slot's entry has no avatar.
 */
public final class EnabledProvider extends Lambda<Object> implements Function0<Object> {
   public final ItemContentBuilder parent;

   public EnabledProvider(ItemContentBuilder parent) {
      super(0);
      this.parent = parent;
   }

   @Override
   public Object invoke() {
      return parent.parent.gift.avatar.length() > 0;
   }
}
