/*
 * Stateless text styling shared through INSTANCE. It sets sizes 59 and 11 and a value from
 * e.c.a.a.a.k.d, then makes a call with 0, 0.5, 0.5 and a fixed color, and sets the fixed text
 * "连击".
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComboLabelBuilder extends Lambda implements Function1<e.c.a.a.m.s0, Unit> {
   public static final ComboLabelBuilder INSTANCE = new ComboLabelBuilder();

   @Override
   public Unit invoke(e.c.a.a.m.s0 text) {
      text.k(59.0F);
      text.l();
      text.l(11.0F);
      text.a(e.c.a.a.a.k.d.a());
      text.a(0.0F, 0.5F, 0.5F, new e.c.a.a.a.k(4281798912L));
      text.c("连击");
      return Unit.INSTANCE;
   }

   public ComboLabelBuilder() {
      super(1);
   }
}
