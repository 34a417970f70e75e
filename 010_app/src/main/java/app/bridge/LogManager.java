package app.bridge;

import app.base.Native;

/** Log lines to the host, the host's stored data, the clock and the tap debounce. */
public final class LogManager {
    public static final LogManager INSTANCE = new LogManager();
    public static final LogManager instance = INSTANCE;
    private long lastTap;

    public void log(String tag, Object level, String content) {
        int value = level instanceof LogLevel ? ((LogLevel) level).level : ((app.common.LogLevel) level).value;
        Native.call("log", new g.b.a.a.i.b.a.c().a("tag", tag).b("level", value).a("content", content));
    }

    /** The host's data of that name as text, "" when it has none. */
    public String getString(String dataName) {
        return Native.nativeData(dataName);
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** A tap within 500 ms of the last accepted one is a fast click. */
    public boolean isFastClick() {
        long now = currentTimeMillis();
        if (now - lastTap < 500) {
            return true;
        }
        lastTap = now;
        return false;
    }

    /** Whether the host restricts payments for this user (baseInfo "isRestricted"). */
    public boolean isRestricted() {
        return Native.nativeJson("baseInfo").d("isRestricted") == 1;
    }
}
