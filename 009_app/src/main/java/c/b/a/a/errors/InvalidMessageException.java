package c.b.a.a.errors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unchecked like NullMessageException; the message is returned by getMessage.
 */
public final class InvalidMessageException extends RuntimeException
{
    /**
     * Constructs a {@link InvalidMessageException}.
     *
     * @param message A {@link String} containing the message.
     */
    public InvalidMessageException(String message)
    {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
