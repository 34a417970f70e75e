/*
 * Shared singleton with mutable state, label and listener fields. The static block creates the
 * companion and a SYNCHRONIZED lazy whose initializer is ModuleStateFactory. getInstance returns
 * that lazy's value.
 */
package app.pager.base;

import app.util.UtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimerKt {
    public static final ModuleStateCompanion Companion;
    public static final Lazy<TimerKt> lazyInstance;
    public int state;
    public String label;
    public Listener listener;

    public interface Listener {
    }

    public static final class ModuleStateCompanion {
        public ModuleStateCompanion(DefaultConstructorMarker marker) {
        }

        public final TimerKt getInstance() {
            Lazy lazy = TimerKt.lazyInstance;
            ModuleStateCompanion moduleStateCompanion = TimerKt.Companion;
            return (TimerKt) lazy.getValue();
        }
    }

    static {
        ModuleStateCompanion moduleStateCompanion = new ModuleStateCompanion(null);
        Companion = moduleStateCompanion;
        lazyInstance = UtilsKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ModuleStateFactory.INSTANCE);
    }
}
