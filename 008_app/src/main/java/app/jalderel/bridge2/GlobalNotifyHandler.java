/*
 * Shared state for the single global notify registration. refCount counts the pagers whose G has
 * run and whose N has not, and globalNotifyCallbackRef holds the ref registered when the count
 * left 0. BasePager reads and updates both through Companion.getInstance, which is backed by a
 * synchronized Lazy.
 */
package app.jalderel.bridge2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GlobalNotifyHandler {

    public static final Lazy instanceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, RegistryInitializer.INSTANCE);
    public static final Companion companion = new Companion(null);
    public int refCount;
    public String globalNotifyCallbackRef;
    public Listener listener;

    public interface Listener {
    }

    public GlobalNotifyHandler() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker eVar) {
        }

        public final GlobalNotifyHandler getInstance() {
            return (GlobalNotifyHandler) GlobalNotifyHandler.instanceLazy.getValue();
        }
    }
}
