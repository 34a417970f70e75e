package app.errors;

import kotlin.Unit;
import b.r.b.l;
import b.r.c.g;
import kotlin.jvm.internal.Lambda;

/**
 * Accepts only a NonNullMessageException receiver; any other type fails the cast.
 */
public final class IgnoreReceiver extends Lambda implements l {
    public static final IgnoreReceiver INSTANCE = new IgnoreReceiver();

    public IgnoreReceiver() {
        super(1);
    }

    @Override
    public Object a(Object receiver) {
        g.d((NonNullMessageException) receiver, "receiver$0");
        return Unit.INSTANCE;
    }
}
