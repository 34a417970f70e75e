package app.common;

/** The host log's levels. */
public enum LogLevel {
    VERBOSE(0), DEBUG(1), INFO(2), WARN(3), ERROR(4);

    public final int value;

    LogLevel(int value) {
        this.value = value;
    }
}
