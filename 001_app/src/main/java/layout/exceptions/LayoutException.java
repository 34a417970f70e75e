/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package layout.exceptions;

public final class LayoutException extends RuntimeException {
    public LayoutException(String message) {
        super(message);
    }
}
