/*
 * Process-wide holder of the stored base info. Companion.getInstance returns one lazily built
 * instance created through ConfigFactory. getBaseInfo parses StorageBridge's baseInfo entry, and
 * getHostType and getGameId read their fields from that JSON.
 */
package app.pager.base;

import app.core.business.pages.bridge.LogLevel;
import app.core.business.pages.bridge.StorageBridge;
import app.json.array.JsonException;
import app.json.array.JsonObject;
import app.util.UtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class EventCallback {
    /**
     * Built in SYNCHRONIZED mode, so concurrent first calls to getInstance still produce a single
     * instance.
     */
    public static final Lazy<EventCallback> instance$delegate;
    public JsonObject baseInfoCache;
    public JsonObject eventName;
    public static final Companion Companion = new Companion(null);

    public EventCallback() {
    }

    public EventCallback(DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final EventCallback getInstance() {
            return (EventCallback) EventCallback.instance$delegate.getValue();
        }
    }

    static {
        Lazy<EventCallback> lazy;
        lazy = UtilsKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0) ConfigFactory.INSTANCE);
        instance$delegate = lazy;
    }

    public final int getHostType() {
        return getBaseInfo().getInt("hostType");
    }

    public final String getGameId() {
        return getBaseInfo().getString("gameId");
    }

    // Parses the stored base info once and caches it; falls back to an empty object.
    public final JsonObject getBaseInfo() {
        JsonObject jsonObject = this.baseInfoCache;
        if (jsonObject != null) {
            return jsonObject;
        }
        JsonObject result;
        String it = StorageBridge.INSTANCE.get("baseInfo");
        // Only a successful parse is cached; blank storage or a JsonException returns a fresh
        // empty object, so the next call reads storage again.
        if (!StringsKt.isBlank(it)) {
            try {
                JsonObject baseInfo = new JsonObject(it);
                this.baseInfoCache = baseInfo;
                StorageBridge.INSTANCE.log("BaseInfo", LogLevel.DEBUG, baseInfo.toString());
                result = baseInfo;
            } catch (JsonException t) {
                result = new JsonObject();
            }
        } else {
            result = new JsonObject();
        }
        return result;
    }
}
