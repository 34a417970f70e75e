/*
 * A single shared instance exposes ticketsInfo as a public field; nothing here fills it, so it
 * stays null until set.
 */
package app.base;

/** The login tickets, kept once read. */
public final class TicketManager {
    public static final Companion Companion = new Companion();
    private static final TicketManager instance = new TicketManager();
    public g.b.a.a.i.b.a.c ticketsInfo;

    public static final class Companion {
        public TicketManager getInstance() {
            return instance;
        }
    }
}
