package app.scroll;

import java.util.HashSet;

/**
 * Supplies the empty observer set for the lazy ScrollerView2 delegate.
 */
public final class ObserverSetFactory extends d.p.c.h implements d.p.b.a {
    public static final ObserverSetFactory INSTANCE = new ObserverSetFactory();

    public ObserverSetFactory() {
        super(0);
    }

    @Override
    public Object b() {
        return new HashSet<>();
    }
}
