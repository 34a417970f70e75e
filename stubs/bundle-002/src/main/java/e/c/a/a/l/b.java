// Stands for the DSL's timer (renamed; readable schedule/running too): a(delay, period, block) schedules on
// stubs/jalderel's Timer; a false `a` stops it.
package e.c.a.a.l;

import com.tencent.kuikly.core.timer.Timer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class b {
    private final Timer timer = new Timer();
    public boolean a;

    public void a(int delay, int period, Function0<?> block) {
        a = true;
        timer.schedule(delay, period, () -> {
            if (a) {
                block.invoke();
            } else {
                timer.cancel();
            }
            return Unit.INSTANCE;
        });
    }

    public void schedule(int delay, int period, Function0<?> block) {
        a(delay, period, block);
    }

    public boolean getRunning() {
        return a;
    }

    public void setRunning(boolean running) {
        a = running;
    }
}
