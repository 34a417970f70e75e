package app.bridge;

import app.jalderel.bridge3.JalderelBridge;
import app.jalderel.bridge3.LogLevel;
import java.util.HashMap;

/**
 * The feedback page's host helpers: its log (the bundle's bridge), named images, a fast-click
 * guard and the event time of a report.
 */
public final class NativeBridge {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private final HashMap<String, String> imageCache = new HashMap<>();

        public void log(String tag, LogLevel level, String content) {
            JalderelBridge.INSTANCE.log(tag, level, content);
        }

        public HashMap<String, String> getImageCache() {
            return imageCache;
        }

        /** The bridge's one-second guard: true within a second of the last counted click. */
        public boolean isFastClick() {
            return JalderelBridge.INSTANCE.isTimeSynced();
        }

        /** Now, as "yyyy-MM-dd HH:mm:ss". */
        public String getEventTime() {
            return JalderelBridge.INSTANCE.formatTime(JalderelBridge.INSTANCE.getTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        }
    }
}
