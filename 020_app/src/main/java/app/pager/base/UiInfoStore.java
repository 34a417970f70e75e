/*
 * Singleton whose setUiInfo receives the data of "openMidasResult" events from NetworkStatus. It
 * replaces the stored object and logs the full payload. Its lazy uses TicketsInfoFactory as its
 * initializer, and getInstance casts the lazy's value to UiInfoStore.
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
 * uiInfo 存储 midas 的结果
 */
public final class UiInfoStore {
    public static final Lazy<UiInfoStore> lazyInstance = UtilsKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, TicketsInfoFactory.INSTANCE);
    public static final Companion Companion = new Companion(null);
    public JsonObject uiInfo;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final UiInfoStore getInstance() {
            Lazy lazy = UiInfoStore.lazyInstance;
            Companion companion = UiInfoStore.Companion;
            return (UiInfoStore) lazy.getValue();
        }
    }

    public UiInfoStore(DefaultConstructorMarker marker) {
        this();
    }

    public UiInfoStore() {
    }

    /**
     * Replaces rather than merges, so an earlier result is dropped when a new one arrives. The
     * whole payload is appended to the debug log line after the "receive midas result:" prefix.
     */
    public final void setUiInfo(JsonObject jsonObject) {
        Intrinsics.c(jsonObject, "data");
        this.uiInfo = jsonObject;
        StringBuilder sb = new StringBuilder();
        sb.append("receive midas result:");
        sb.append(jsonObject);
        HostApi.INSTANCE.log("OpenMidasResult", LogLevel.DEBUG, sb.toString());
    }
}
