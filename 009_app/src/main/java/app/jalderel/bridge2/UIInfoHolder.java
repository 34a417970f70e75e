/*
 * Keeps in uiInfo the latest data that GlobalNotifyHandler3 pushes for four UI status events, and
 * logs each update. The shared instance comes from a Lazy that uses SYNCHRONIZED mode and is built
 * by UIInfoHolderFactory, reached via Companion.getInstance.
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
 * UI 仓库
 *
 */
public final class UIInfoHolder {
    public static final UiInfoStoreCompanion Companion = new UiInfoStoreCompanion(null);
    public static final Lazy<UIInfoHolder> instanceLazy = CommonUtilsKt.createLazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            UIInfoHolderFactory.INSTANCE);
    /**
     * Null until setUiInfo first runs. Each call replaces the whole object, so data sent by one
     * status event is gone from here once another event arrives.
     */
    public JsonObject uiInfo;

    public UIInfoHolder() {
    }

    /**
     * Rejects null data; the log carries only a fixed message, not the content.
     */
    public final void setUiInfo(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.uiInfo = data;
        Intrinsics.checkNotNullParameter("UIInfo", "tag");
        Intrinsics.checkNotNullParameter("update ui info", "content");
        JalderelBridge.Companion.log("UIInfo", DataReporter.DEBUG, "update ui info");
    }

    /**
     * UI 伴生类
     *
     */
    public static final class UiInfoStoreCompanion {
        private UiInfoStoreCompanion() {
        }

        /**
         * UI 实例
         */
        public final UIInfoHolder getInstance() {
            return (UIInfoHolder) instanceLazy.getValue();
        }

        public /* synthetic */ UiInfoStoreCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
