// Stands for the DSL's timeout helper (readable name): fires a registered callback reference after a delay.
package app.view.schedule;

import app.view.callback.CallbackRegistry;
import kotlin.Unit;

public final class TimeoutScheduler {
    public static final TimeoutScheduler INSTANCE = new TimeoutScheduler();

    public String getPagerId() {
        return app.manager.current.PagerContext.currentPagerId();
    }

    public void setTimeout(String pagerId, float delay, String callbackRef) {
        app.timer.TimerManager.setTimeout(pagerId, (int) delay, () -> {
            CallbackRegistry.INSTANCE.fire(pagerId, callbackRef);
            return Unit.INSTANCE;
        });
    }
}
