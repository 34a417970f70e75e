/*
 * Zero-argument factory that builds a new TimerKt; TimerKt's SYNCHRONIZED lazy uses it as its
 * initializer.
 */
package app.pager.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModuleStateFactory extends Lambda implements Function0<TimerKt> {
    public static final ModuleStateFactory INSTANCE = new ModuleStateFactory();

    public ModuleStateFactory() {
        super(0);
    }

    @Override
    public final TimerKt invoke() {
        return new TimerKt();
    }
}
