package app.pager.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimerKt {
    /** Runs block once, delay ms from now, for the page. */
    public static void setTimeout(BasePager page, int delay, Function0 block) {
        com.tencent.kuikly.core.timer.TimerKt.setTimeout(delay, (Function0<Unit>) block);
    }
}
