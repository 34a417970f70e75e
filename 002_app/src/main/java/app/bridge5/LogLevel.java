/*
 * Log severity levels with ascending integer codes, from VERBOSE 0 to ERROR 4.
 */
package app.bridge5;

public enum LogLevel {
    VERBOSE(0),
    DEBUG(1),
    INFO(2),
    WARN(3),
    ERROR(4);

    public final int code;

    LogLevel(int i) {
        this.code = i;
    }
}
