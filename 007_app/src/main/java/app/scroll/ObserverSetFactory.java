/*
 * Supplier that returns a new empty HashSet on each call; ScrollerView2 hands it to createLazy for
 * its scroll-observer set.
 */
package app.scroll;

import java.util.HashSet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ObserverSetFactory extends Lambda implements Function0 {
    public static final ObserverSetFactory INSTANCE = new ObserverSetFactory();

    public ObserverSetFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new HashSet<>();
    }
}
