/*
 * Initializer passed to NetworkStatusTracker.companionInstance; its b() creates the single tracker
 * when it is first used.
 */
package app.cache;

public final class NetworkStatusTrackerInitializer extends c.p.c.h implements c.p.b.a {
    public static final NetworkStatusTrackerInitializer INSTANCE = new NetworkStatusTrackerInitializer();

    public NetworkStatusTrackerInitializer() {
        super(0);
    }

    @Override
    public Object b() {
        return new NetworkStatusTracker();
    }
}
