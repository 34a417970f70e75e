/*
 * Supplier that reads the cheerhongbaoSwitch setting from the outer CheerGiftView's settings and
 * returns it as a boolean.
 */
package app.cheer.panel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagLookup extends Lambda<Object> implements Function0<Object> {
   public final SupportBarLayout owner;

   @Override
   public final Object invoke() {
      CheerSettings settings = CheerGiftView.getState(this.owner.owner.outer);
      // The delegate needs its matching KProperty, taken here from index 8 of
      // CheerSettings.properties.
      return ((Boolean)settings.cheerhongbaoSwitch.getValue(settings, CheerSettings.properties[8])).booleanValue();
   }

   public FlagLookup(SupportBarLayout owner) {
      super(0);
      this.owner = owner;
   }
}
