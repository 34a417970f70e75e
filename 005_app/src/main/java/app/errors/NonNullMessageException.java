/*
 * A RuntimeException whose constructor rejects a null message, checked after super has run.
 */
package app.errors;

import kotlin.jvm.internal.Intrinsics;

public final class NonNullMessageException extends RuntimeException {
   public NonNullMessageException(String message) {
      super(message);
      Intrinsics.checkNotNullParameter(message, "message");
   }
}
