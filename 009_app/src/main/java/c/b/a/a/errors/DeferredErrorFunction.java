package c.b.a.a.errors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * <p>
 * A function that throws a {@link RuntimeException} carrying the given message when invoked.
 */
public final
class DeferredErrorFunction extends Lambda<Object> implements Function0<Object>
{
    public final String message;

    /**
     * Arity 0 passed to Lambda matches Function0; invoke never returns normally, always throwing.
     */
    public DeferredErrorFunction(String message) { super(0); this.message = message; }

    @Override
    public Object invoke() { throw new RuntimeException(message); }
}
