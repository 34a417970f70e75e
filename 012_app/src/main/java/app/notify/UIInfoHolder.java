/*
 * Keeps the latest UI info in one lazily created holder, shared through Companion.getInstance.
 */
package app.notify;

import app.bridge3.LogLevel;
import app.bridge3.NativeBridge2;
import app.json2.JsonObject;
import app.util3.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

// UI Info
public final class UIInfoHolder {
    public static final Companion Companion = new Companion();
    /**
     * SYNCHRONIZED mode makes sure that first calls from several threads at once create only one
     * instance.
     */
    public static final Lazy<UIInfoHolder> instance = CommonUtilsKt.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> new UIInfoHolder());

    /**
     * Null until updateUIInfo is first called.
     */
    public JsonObject uiInfo;
    /**
     * Reset to null on every updateUIInfo call.
     */
    public JsonObject cachedInfo;

    public UIInfoHolder() {
    }

    // Stores the new UI info and drops the cached one
    public final void updateUIInfo(JsonObject uiInfo) {
        this.uiInfo = uiInfo;
        NativeBridge2.INSTANCE.log("UIInfo", LogLevel.DEBUG, "update ui info");
        cachedInfo = null;
    }

    public static final class Companion {
        private Companion() {
        }

        public final UIInfoHolder getInstance() {
            return instance.getValue();
        }
    }
}
