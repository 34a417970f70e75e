package app.main.client.core.navigation;

/** Opens schemas through the host; codec() encodes page data for them. */
public final class Navigator {
    public static final Navigator instance = new Navigator();

    public e.a.b.a.h.b codec() {
        return app.common.HostBridge.INSTANCE.getCodec();
    }

    public void open(String url) {
        app.common.HostBridge.INSTANCE.openUrl(url);
    }
}
