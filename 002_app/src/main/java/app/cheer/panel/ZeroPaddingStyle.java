/*
 * Passes four zeros to the style's a method. It holds no state, so the single INSTANCE is shared
 * by all callers.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZeroPaddingStyle extends Lambda<Unit> implements Function1<e.c.a.a.a.i, Unit> {
   public static final ZeroPaddingStyle INSTANCE = new ZeroPaddingStyle();

   @Override
   public Unit invoke(e.c.a.a.a.i style) {
      style.a(0.0F, 0.0F, 0.0F, 0.0F);
      return Unit.INSTANCE;
   }

   public ZeroPaddingStyle() {
      super(1);
   }
}
