/*
 * Ignores its e.c.a.a.a.g0.c argument and returns Unit. It holds no state, so the single INSTANCE
 * can be reused wherever a handler of that type is needed.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoopClickHandler extends Lambda<Unit> implements Function1<e.c.a.a.a.g0.c, Unit> {
   public static final NoopClickHandler INSTANCE = new NoopClickHandler();

   @Override
   public Unit invoke(e.c.a.a.a.g0.c it) {
      return Unit.INSTANCE;
   }

   public NoopClickHandler() {
      super(1);
   }
}
