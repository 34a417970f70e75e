package app.mitatia.prize.lottery;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless zero-argument action that does nothing. Share INSTANCE wherever a callback is
 * required.
 */
public final class NoOpAction extends Lambda implements h.p.b.a {
    public static final NoOpAction INSTANCE = new NoOpAction();
    public NoOpAction() {
        super(0);
    }

    @Override
    public Object c() {
        return Unit.INSTANCE;
    }
}
