/*
 * A Function0 whose invoke throws a RuntimeException carrying the stored message on every call, so
 * it never returns.
 */
package app.errors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredFailure extends Lambda implements Function0 {
    public final String message;

    @Override
    public Object invoke() {
        throw new RuntimeException(this.message);
    }

    public DeferredFailure(String message) {
        super(0);
        this.message = message;
    }
}
