package app.errors;

import kotlin.jvm.internal.Lambda;

/**
 * One shared instance; c() returns true on every call.
 */
public final class AlwaysTrue extends Lambda implements b.r.b.a_2 {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    public AlwaysTrue() {
        super(0);
    }

    @Override
    public Object c() {
        return true;
    }
}
