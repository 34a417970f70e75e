package app.util;

/** The host's UI info (screenStatus ...); screenStatus stays null until read from it. */
public final class UIInfo {
    public static final Companion Companion = new Companion();
    private static final UIInfo instance = new UIInfo();
    public e.a.b.a.i.b.a.c screenStatus;

    public e.a.b.a.i.b.a.c getInfo() {
        return app.common.HostBridge.INSTANCE.getNativeData("uiInfo");
    }

    public static final class Companion {
        public UIInfo getInstance() {
            return instance;
        }
    }
}
