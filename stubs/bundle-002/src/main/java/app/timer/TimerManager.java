// Stands for the DSL's timer registry (readable name): one-shot timers by reference, per page.
package app.timer;

import com.tencent.kuikly.core.timer.Timer;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimerManager {
    private static final Map<String, Timer> timers = new HashMap<>();
    private static int nextRef = 1;

    private TimerManager() {
    }

    public static String setTimeout(String pagerId, int delay, Function0<?> callback) {
        String ref = pagerId + "_timer_" + nextRef++;
        Timer timer = new Timer();
        timers.put(ref, timer);
        timer.schedule(delay, 0, () -> {
            timers.remove(ref);
            callback.invoke();
            return Unit.INSTANCE;
        });
        return ref;
    }

    public static void clearTimeout(String pagerId, String ref) {
        Timer timer = timers.remove(ref);
        if (timer != null) {
            timer.cancel();
        }
    }
}
