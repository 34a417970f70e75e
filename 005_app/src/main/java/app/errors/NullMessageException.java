/*
 * A RuntimeException whose constructor rejects a null message argument, checked after super runs.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

public final class NullMessageException extends RuntimeException {
   public NullMessageException(String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
   }
}
