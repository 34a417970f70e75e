/*
 * Log severities; each code, from 0 for VERBOSE to 4 for ERROR, is sent as the numeric "level"
 * field by NativeBridge2.log.
 */
package app.bridge3;

/**
 * log等级
 */
public enum LogLevel {
    VERBOSE(0),                      //verbose
    DEBUG(1),                      //debug
    INFO(2),                      //info
    WARN(3),                      //warn
    ERROR(4);                    //error
    public final int  code;

    private LogLevel(int code) {
        this.code = code;
    }
}
