/*
 * Keeps one shared instance whose two public fields any caller may read or overwrite, reached
 * through Companion.getInstance.
 */
package app.config;

/** The host's UI info, kept once read. */
public final class UiInfoStore {
    public static final Companion Companion = new Companion();
    /**
     * Built once when the class loads, so every getInstance call returns this same object.
     */
    private static final UiInfoStore instance = new UiInfoStore();
    /**
     * Both fields start null until some caller assigns them.
     */
    public g.b.a.a.i.b.a.c screenStatus;
    public g.b.a.a.i.b.a.c uiInfo;

    public static final class Companion {
        public UiInfoStore getInstance() {
            return instance;
        }
    }
}
