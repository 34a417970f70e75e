package app.common;

/** Writes to the host's log. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    public void log(String tag, LogLevel level, String content) {
        HostBridge.INSTANCE.log(tag, level, content);
    }
}
