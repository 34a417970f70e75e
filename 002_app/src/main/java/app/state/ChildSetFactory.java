package app.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashSet;

/**
 * Shared instance; invoke() returns a new empty HashSet on every call.
 */
public final class ChildSetFactory extends Lambda implements Function0 {
    public static final ChildSetFactory INSTANCE = new ChildSetFactory();

    public ChildSetFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new HashSet<>();
    }
}
