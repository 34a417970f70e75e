/*
 * Shared stateless style that sets values 4, 5 and 8 through h, g and d. It then sets a row flex
 * direction with centered alignment and centered justification.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RowLayoutStyle extends Lambda<Unit> implements Function1<e.c.a.a.m.t, Unit> {
   public static final RowLayoutStyle INSTANCE = new RowLayoutStyle();

   @Override
   public Unit invoke(e.c.a.a.m.t style) {
      style.h(4.0F);
      style.g(5.0F);
      style.d(8.0F);
      style.a(layout.node.FlexDirection.ROW);
      style.b(layout.node.Align.CENTER);
      style.a(layout.node.Justify.CENTER);
      return Unit.INSTANCE;
   }

   public RowLayoutStyle() {
      super(1);
   }
}
