package app.jalderel.bridge2;

/**
 * b() builds a new TicketsHolder on every call. TicketsHolder.companion passes it to LazyKt.lazy.
 */
public final class TicketsFactory extends d.p.c.h implements d.p.b.a {

    public static final TicketsFactory INSTANCE = new TicketsFactory();

    public TicketsFactory() {
        super(0);
    }

    @Override
    public Object b() {
        return new TicketsHolder(null);
    }
}
