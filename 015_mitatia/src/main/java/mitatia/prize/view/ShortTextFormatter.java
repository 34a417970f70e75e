/*
 * A stateless one-argument Kotlin lambda, shared as INSTANCE: it casts its argument to
 * e.a.b.a.a.i, calls j() on it and returns Unit.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The received block's attributes: its texts centred. */
public final class ShortTextFormatter extends Lambda implements Function1 {
    public static final ShortTextFormatter INSTANCE = new ShortTextFormatter();

    public ShortTextFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((e.a.b.a.a.i) obj).j();
        return Unit.INSTANCE;
    }
}
