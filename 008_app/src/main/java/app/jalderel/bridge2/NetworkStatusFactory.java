package app.jalderel.bridge2;

public final class NetworkStatusFactory extends d.p.c.h implements d.p.b.a {
    public static final NetworkStatusFactory INSTANCE = new NetworkStatusFactory();

    public NetworkStatusFactory() {
        super(0);
    }

    /**
     * Builds the single NetworkType for the lazy holder on first getInstance.
     */
    @Override
    public NetworkType b() {
        return new NetworkType(null);
    }
}
