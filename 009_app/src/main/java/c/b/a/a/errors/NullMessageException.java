package c.b.a.a.errors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Unchecked, so methods throwing it need not declare it.
 */
public final class NullMessageException extends RuntimeException
{
    /**
     * Constructs a {@link NullMessageException} with the given message.
     *
     * @param message A {@link String} containing the message.
     */
    public NullMessageException(String message)
    {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
