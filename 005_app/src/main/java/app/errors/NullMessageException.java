package app.errors;

import b.p.c.g;

/**
 * Unchecked exception whose message goes straight to RuntimeException.
 */
public final class NullMessageException extends RuntimeException {
   public NullMessageException(String message) {
      super(message);
      g.d(message, "message");
   }
}
