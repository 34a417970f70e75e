/*
 * Lazily created, SYNCHRONIZED singleton that holds a Handle, a label and an int value. The
 * factory uses the no-argument constructor, so these start as null, null and 0.
 * GlobalNotifyHandler reads its handle.
 */
package app.notify;

import app.util3.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SharedState {
    public Handle handle;
    public String label;
    public static final Companion Companion = new Companion(null);
    public int value;
    public static final Lazy<SharedState> lazyInstance = CommonUtilsKt.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, SharedStateFactory.INSTANCE);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final SharedState getInstance() {
            return (SharedState) SharedState.lazyInstance.getValue();
        }
    }

    /**
     * Empty interface, so any implementation can be stored in handle.
     */
    public interface Handle {
    }
}
