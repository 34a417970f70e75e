/*
 * Holds the latest UI info payload as a lazily created, SYNCHRONIZED singleton; the lazy field is
 * named cachedInfo. uiInfo is null until the first updateUIInfo. Several event names write to this
 * one holder, and the most recent call wins.
 */
package app.notify;

import app.bridge3.LogLevel;
import app.bridge3.NativeBridge2;
import app.json2.JsonObject;
import app.util3.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UIInfoHolder {
    public static final Companion Companion = new Companion(null);
    public static final Lazy<UIInfoHolder> cachedInfo = CommonUtilsKt.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, UIInfoStoreFactory.INSTANCE);
    public JsonObject uiInfo;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final UIInfoHolder getInstance() {
            return (UIInfoHolder) UIInfoHolder.cachedInfo.getValue();
        }
    }

    public UIInfoHolder() {
    }

    public UIInfoHolder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Replaces rather than merges, so data from one UI event discards all earlier UI data.
     */
    public final void updateUIInfo(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.uiInfo = data;
        NativeBridge2.lastTimeMillis.log("UIInfo", LogLevel.DEBUG, "update ui info");
    }
}
