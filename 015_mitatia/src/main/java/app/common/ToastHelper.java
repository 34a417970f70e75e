package app.common;

/** Shows a toast through the host. */
public final class ToastHelper {
    public static final ToastHelper INSTANCE = new ToastHelper();

    public void show(String text, int duration) {
        HostBridge.INSTANCE.toast(text, duration);
    }

    /** mask bit 2: the short duration (0) */
    public static void show$default(ToastHelper helper, String text, int duration, int mask) {
        helper.show(text, (mask & 2) != 0 ? 0 : duration);
    }
}
