/*
 * Log severities, each with an int level rising from VERBOSE 0 to ERROR 4.
 */
package app.bridge;

public enum LogLevel {
    VERBOSE(0),
    DEBUG(1),
    INFO(2),
    WARN(3),
    ERROR(4);


    public final int level;

    private LogLevel(int i) {
        this.level = i;
    }
}
