/*
 * Holds a process-wide JalderelBridge created lazily on the first getInstance call; the
 * synchronized Lazy builds it once even when first calls race.
 */
package app.jalderel.bridge3;

import app.util3.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JalderelBridge {

    /**
     * Lazy holder for the singleton bridge, initialized with JalderelBridgeInstanceFactory in the
     * static block.
     */
    public static final Lazy<JalderelBridge> lastSyncTime;

    public JalderelBridge() {}

    public void dispatch(Environment2 event) {
    }

    public static final JalderelBridge.Companion companion = new JalderelBridge.Companion(null);

    /**
     * This is the constructor JalderelBridgeInstanceFactory uses for the singleton.
     */
    public JalderelBridge(DefaultConstructorMarker marker) {
        super();
    }

    static {
        lastSyncTime = CommonUtilsKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, JalderelBridgeInstanceFactory.instance);
    }

    public static final class Companion {
        /**
         * Each call returns the same instance held by the Lazy.
         */
        public final JalderelBridge getInstance() {
            Lazy<JalderelBridge> holder = JalderelBridge.lastSyncTime;
            return (JalderelBridge) holder.getValue();
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
