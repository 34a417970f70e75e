/*
 * Accepts any argument and returns Unit without doing anything. It holds no state, so the single
 * INSTANCE can serve every caller.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyBlock extends Lambda<Unit> implements Function1<Object, Unit> {
   public static final EmptyBlock INSTANCE = new EmptyBlock();

   @Override
   public Unit invoke(Object it) {
      return Unit.INSTANCE;
   }

   public EmptyBlock() {
      super(1);
   }
}
