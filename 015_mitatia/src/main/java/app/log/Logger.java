/*
 * Converts the level to its app.common level and writes through the host bridge's log.
 */
package app.log;

/** Writes to the host's log. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    public void log(String tag, LogLevel level, String content) {
        app.common.HostBridge.INSTANCE.log(tag, level.level, content);
    }
}
