package app.errors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One shared instance; invoke() returns true on every call.
 */
public final class AlwaysTrue extends Lambda implements Function0 {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    public AlwaysTrue() {
        super(0);
    }

    @Override
    public Object invoke() {
        return true;
    }
}
