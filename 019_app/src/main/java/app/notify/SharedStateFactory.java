/*
 * Zero-argument factory that SharedState gives to its lazy instance; it builds a state with
 * default field values.
 */
package app.notify;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedStateFactory extends Lambda implements Function0<SharedState> {
    public static final SharedStateFactory INSTANCE = new SharedStateFactory();

    public SharedStateFactory() {
        super(0);
    }

    public final SharedState invoke() {
        return new SharedState();
    }
}
