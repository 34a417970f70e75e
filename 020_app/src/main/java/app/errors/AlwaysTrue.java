package app.errors;

import b.r.c.h;

/**
 * One shared instance; c() returns true on every call.
 */
public final class AlwaysTrue extends h implements b.r.b.a_2 {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();

    public AlwaysTrue() {
        super(0);
    }

    @Override
    public Object c() {
        return true;
    }
}
