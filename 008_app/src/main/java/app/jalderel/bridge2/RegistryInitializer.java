package app.jalderel.bridge2;

public final class RegistryInitializer extends d.p.c.h implements d.p.b.a {
    public static final RegistryInitializer INSTANCE = new RegistryInitializer();

    public RegistryInitializer() {
        super(0);
    }

    /**
     * Called by the lazy holder to build the single GlobalNotifyHandler.
     */
    @Override
    public GlobalNotifyHandler b() {
        return new GlobalNotifyHandler();
    }
}
