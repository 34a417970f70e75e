package app.log;

/** The host log's levels, as the report code names them. */
public enum LogLevel {
    DEBUG(app.common.LogLevel.DEBUG), ERROR(app.common.LogLevel.ERROR);

    final app.common.LogLevel level;

    LogLevel(app.common.LogLevel level) {
        this.level = level;
    }
}
