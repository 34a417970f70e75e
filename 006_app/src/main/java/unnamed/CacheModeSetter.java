/*
 * Applies a text style to the view node it receives and returns Unit, choosing the style by a mode
 * fixed at construction. Mode 0 applies TextStyles.DEFAULT_OPTION and mode 1 applies
 * ScrollTextBuilder.ALTERNATE_OPTION. The two shared static instances cover these two modes.
 */
package unnamed;

import app.client.common.core.node.ViewNode;
import app.jalderel.render.ui.ScrollTextBuilder;
import app.client.common.core.text.TextScope;
import app.client.common.core.text.TextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CacheModeSetter extends Lambda implements Function1 {
   public static final CacheModeSetter DEFAULT_INSTANCE;
   public static final CacheModeSetter ALTERNATE_INSTANCE;
   public final int DISABLED;

   @Override
   public final Object invoke(Object value) {
      switch(this.DISABLED) {
      case 0:
         // The argument must be a TextScope that is also a ViewNode, or the casts throw.
         TextScope receiver = (TextScope)value;
         Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
         ((ViewNode)receiver).applyStyle(TextStyles.DEFAULT_OPTION);
         return Unit.INSTANCE;
      case 1:
         TextScope scope = (TextScope)value;
         Intrinsics.checkParameterIsNotNull(scope, "receiver$0");
         ((ViewNode)scope).applyStyle(ScrollTextBuilder.ALTERNATE_OPTION);
         return Unit.INSTANCE;
      default:
         throw null;
      }
   }

   static {
      // Both shared instances are built once, when the class loads.
      DEFAULT_INSTANCE = new CacheModeSetter(0);
      ALTERNATE_INSTANCE = new CacheModeSetter(1);
   }

   public CacheModeSetter(int mode) {
      super(1);
      this.DISABLED = mode;
   }

}
