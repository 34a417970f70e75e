// Stands for the bundle's native bridge under the name the Kotlin files use: hands on to app.bridge5.NativeBridge2.
package app.bridge5;

public final class NativeBridge {
    private NativeBridge() {
    }

    public static void log(String tag, LogLevel level, String content) {
        NativeBridge2.INSTANCE.log(tag, level, content);
    }

    public static long currentTimeMillis() {
        return NativeBridge2.INSTANCE.getTimeMillis();
    }

    public static String formatTime(long timeMillis, String format) {
        return NativeBridge2.INSTANCE.formatTime(timeMillis, format);
    }

    public static void routeSchema(String schema) {
        NativeBridge2.INSTANCE.routeSchema(schema);
    }
}
