/*
 * Host log levels, each carrying its integer in level, 0 to 4.
 */
package app.common;

public enum LogLevel {
    VERBOSE(0),
    DEBUG(1),
    INFO(2),
    WARN(3),
    ERROR(4);

    public final int level;

    LogLevel(int level) {
        this.level = level;
    }
}
