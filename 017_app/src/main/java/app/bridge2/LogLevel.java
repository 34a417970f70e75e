/*
 * Orders log severities from VERBOSE to ERROR with integer levels 0 through 4.
 */
package app.bridge2;

public enum LogLevel {
    VERBOSE(0),
    DEBUG(1),
    INFO(2),
    WARN(3),
    ERROR(4);
    
    public final int level;

    LogLevel(int i) {
        this.level = i;
    }
}
