/*
 * Initializer passed to PagerRefCounter.companionInstance; its b() creates the single counter on
 * first getInstance().
 */
package app.cache;

public final class PagerRefCounterInitializer extends c.p.c.h implements c.p.b.a {
    public static final PagerRefCounterInitializer INSTANCE = new PagerRefCounterInitializer();

    public PagerRefCounterInitializer() {
        super(0);
    }

    @Override
    public Object b() {
        return new PagerRefCounter();
    }
}
