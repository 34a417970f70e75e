// Stands for the DSL's repeating timer (readable name): schedule(delay, period, block) on stubs/jalderel's
// Timer; a false `running` stops it at the next tick.
package app.view.timer;

import com.tencent.kuikly.core.timer.Timer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RepeatTimer {
    private final Timer timer = new Timer();
    public boolean running;

    public void schedule(int delay, int period, Function0<?> block) {
        running = true;
        timer.schedule(delay, period, () -> {
            if (running) {
                block.invoke();
            } else {
                timer.cancel();
            }
            return Unit.INSTANCE;
        });
    }
}
