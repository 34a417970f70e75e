/*
 * Log severities. The integer value is what log sends to native.
 */
package app.jalderel.bridge3;

public enum LogLevel {
    VERBOSE(0),
    DEBUG(1),
    INFO(2),
    WARN(3),
    ERROR(4);

    public final int value;

    LogLevel(int value) {
        this.value = value;
    }
}
