/*
 * Turns the integer networkStatus in a data object into a NotifyBridge constant, keeps it in
 * networkStatus, and logs each update. The shared instance comes from a Lazy that uses
 * SYNCHRONIZED mode and is built by NetworkStatusFactory, reached via Companion.getInstance.
 */
package app.jalderel.bridge2;

import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter;
import app.jalderel.bridge3.JalderelBridge;
import app.util3.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 网络可用状态
 *
 */
public final class NetworkStatusHolder {
    public static final NetworkStatusCompanion Companion = new NetworkStatusCompanion(null);
    public static final Lazy<NetworkStatusHolder> lazyInstance = CommonUtilsKt.createLazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            NetworkStatusFactory.INSTANCE);
    /**
     * Stays UNKNOWN until updateStatus first runs; each call overwrites it.
     */
    public NotifyBridge networkStatus = NotifyBridge.UNKNOWN;

    public NetworkStatusHolder() {
    }

    public /* synthetic */ NetworkStatusHolder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final void updateStatus(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // 状态值加一作为枚举下标，越界时为 UNKNOWN
        int index = data.getInt("networkStatus") + 1;
        NotifyBridge[] values = NotifyBridge.values();
        NotifyBridge newStatus;
        // Example: networkStatus -1 gives index 0, the first constant, while -2 gives index -1, so
        // UNKNOWN. With n constants the highest input that maps is n - 2, since n - 1 gives index
        // n, which is past values.length - 1.
        if (index >= 0) {
            Intrinsics.checkNotNullParameter(values, "$this$lastIndex");
            if (index <= values.length - 1) {
                newStatus = values[index];
            } else {
                newStatus = NotifyBridge.UNKNOWN;
            }
        } else {
            newStatus = NotifyBridge.UNKNOWN;
        }
        this.networkStatus = newStatus;
        // The whole data object, not the mapped constant, goes into the log line.
        String content = "update status:" + data;
        Intrinsics.checkNotNullParameter("TMESNetworkStatus", "tag");
        Intrinsics.checkNotNullParameter(content, "content");
        JalderelBridge.Companion.log("TMESNetworkStatus", DataReporter.DEBUG, content);
    }

    /**
     * 网络状态持有者伴生实现
     *
     */
    public static final class NetworkStatusCompanion {
        private NetworkStatusCompanion() {
        }

        /**
         * 获取网络状态持有者实例
         *
         * @return NetworkStatusHolder 网络状态持有者实例
         */
        public final NetworkStatusHolder getInstance() {
            return (NetworkStatusHolder) lazyInstance.getValue();
        }

        public /* synthetic */ NetworkStatusCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
