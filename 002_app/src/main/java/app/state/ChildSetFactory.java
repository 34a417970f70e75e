package app.state;

import f.t.b.a;
import f.t.c.h_2;

import java.util.HashSet;

/**
 * Shared instance; c() returns a new empty HashSet on every call.
 */
public final class ChildSetFactory extends h_2 implements a {
    public static final ChildSetFactory INSTANCE = new ChildSetFactory();

    public ChildSetFactory() {
        super(0);
    }

    @Override
    public Object c() {
        return new HashSet<>();
    }
}
