/*
 * Log severities passed to JalderelBridge.log, numbered from 0 for VERBOSE up to 4 for ERROR.
 */
package app.jalderel.bridge3;

/**
 * log level
 */
public enum LogLevel {
    VERBOSE(0),
    DEBUG(1),
    INFO(2),
    WARN(3),
    ERROR(4);
    
    public final int level;

    private LogLevel(int level) {
        this.level = level;
    }
}
