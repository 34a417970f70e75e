package app.cheer.bridge;

/**
 * Tap guard of the cheer panels (written from its caller): a tap within 500 ms of the last
 * accepted one is a fast click.
 */
public final class ClickGuard {
    public static final ClickGuard INSTANCE = new ClickGuard();
    private long lastTap;

    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastTap < 500) {
            return true;
        }
        lastTap = now;
        return false;
    }
}
