/*
 * Shared holder of the latest network status. The single instance sits in a Lazy built with
 * SYNCHRONIZED mode over NetworkStatusHolderFactory, and getInstance returns its value. toUrlQuery
 * maps the payload's networkStatus number to a BizNotifier, stores it in the INSTANCE field and
 * logs the payload.
 */
package app.pager.base;

import app.json.array.JsonObject;
import app.pager.common.HostApi;
import app.pager.common.LogLevel;
import app.util.UtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 这里是网络状况变化通知
 */
public final class JalderelNotifier {
    public static final Lazy<JalderelNotifier> eventListeners = UtilsKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, NetworkStatusHolderFactory.INSTANCE);
    public static final NetworkStatusHolderCompanion Companion = new NetworkStatusHolderCompanion(null);
    /**
     * Current status, which stays UNKNOWN until the first update arrives.
     */
    public BizNotifier INSTANCE = BizNotifier.UNKNOWN;

    public static final class NetworkStatusHolderCompanion {
        public NetworkStatusHolderCompanion(DefaultConstructorMarker marker) {
        }

        public final JalderelNotifier getInstance() {
            Lazy lazy = JalderelNotifier.eventListeners;
            NetworkStatusHolderCompanion networkStatusHolderCompanion = JalderelNotifier.Companion;
            return (JalderelNotifier) lazy.getValue();
        }
    }

    public JalderelNotifier() {
    }

    public JalderelNotifier(DefaultConstructorMarker marker) {
        this();
    }

    public final void toUrlQuery(JsonObject jsonObject) {
        BizNotifier bizNotifier;
        Intrinsics.c(jsonObject, "data");
        // networkStatus starts at -1, the enum at index 0
        int index = jsonObject.optInt("networkStatus") + 1;
        BizNotifier[] values = BizNotifier.values();
        // Out-of-range codes fall back to UNKNOWN. A networkStatus of 1 gives index 2, which is
        // WIFI. A code of 5 gives index 6, past the last index 3, so it becomes UNKNOWN.
        if (index >= 0 && index <= values.length - 1) {
            bizNotifier = values[index];
        } else {
            bizNotifier = BizNotifier.UNKNOWN;
        }
        this.INSTANCE = bizNotifier;
        StringBuilder sb = new StringBuilder();
        sb.append("update status:");
        sb.append(jsonObject);
        HostApi.INSTANCE.log("TMESNetworkStatus", LogLevel.DEBUG, sb.toString());
    }
}
