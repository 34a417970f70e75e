/*
 * Signals that a JSON array could not be built or serialized, and carries a message.
 */
package app.json.array;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public final class JsonException extends Exception {
    public JsonException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "s");
    }
}
