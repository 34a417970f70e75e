/*
 * Singleton that keeps the most recent UI info object. updateUiInfo replaces it and logs. Nothing
 * in this class reads the field back or loads it from storage, so uiInfo stays null until the
 * first update.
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

public final class UiInfoHolder {
    public static final Lazy<UiInfoHolder> lazyInstance = UtilsKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, UiInfoHolderFactory.INSTANCE);
    public static final Companion Companion = new Companion(null);
    public JsonObject uiInfo;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final UiInfoHolder getInstance() {
            Lazy lazy = UiInfoHolder.lazyInstance;
            Companion companion = UiInfoHolder.Companion;
            return (UiInfoHolder) lazy.getValue();
        }
    }

    public UiInfoHolder(DefaultConstructorMarker marker) {
        this();
    }

    public UiInfoHolder() {
    }

    /**
     * Replaces the whole object rather than merging, so fields from an earlier update are lost
     * when the next one arrives.
     */
    public final void updateUiInfo(JsonObject jsonObject) {
        Intrinsics.c(jsonObject, "data");
        this.uiInfo = jsonObject;
        HostApi.INSTANCE.log("UIInfo", LogLevel.DEBUG, "update ui info");
    }
}
