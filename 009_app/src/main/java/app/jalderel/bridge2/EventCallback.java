/*
 * Process-wide holder of the native base info. Companion.getInstance returns one EventCallback
 * that a synchronized lazy builds through BaseInfoFactory. getBaseInfo reads the "baseInfo" native
 * data string when first needed, parses it into a JsonObject and caches it; getGameId reads gameId
 * from that object.
 */
package app.jalderel.bridge2;

import app.jalderel.bridge3.DataReporter;
import app.jalderel.bridge3.JalderelBridge;
import app.util3.CommonUtilsKt;
import app.json2.JsonException;
import app.json2.JsonObject;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class EventCallback {
    public static final Companion Companion = new Companion(null);
    /**
     * SYNCHRONIZED mode means concurrent first calls still create only one instance.
     */
    public static final Lazy instanceDelegate$delegate = CommonUtilsKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, BaseInfoFactory.INSTANCE);
    public JsonObject baseInfo;
    public JsonObject eventName;

    public EventCallback() {
    }

    public EventCallback(DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final EventCallback getInstance() {
            Lazy delegate = EventCallback.instanceDelegate$delegate;
            Companion companion = EventCallback.Companion;
            return (EventCallback) delegate.getValue();
        }
    }

    public final JsonObject getBaseInfo() {
        JsonObject info = this.baseInfo;
        // Only a successful parse is cached; blank data or a parse error returns a new empty
        // object without caching it, so the next call asks native again.
        if (info == null) {
            String data = JalderelBridge.instance.getNativeData("baseInfo");
            if (!StringsKt.isBlank(data)) {
                try {
                    // JsonObject(String) declares no checked exception; this keeps the catch below legal.
                    if (false) {
                        throw (JsonException) null;
                    }
                    info = new JsonObject(data);
                    this.baseInfo = info;
                    String content = info.toString();
                    // Logs the parsed content at debug level, only when it is first fetched.
                    JalderelBridge.instance.log("BaseInfo", DataReporter.DEBUG, content);
                } catch (JsonException e) {
                    info = new JsonObject();
                }
            } else {
                info = new JsonObject();
            }
        }
        return info;
    }

    public final String getGameId() {
        // Reads gameId from the base info, fetching that info first if needed.
        return getBaseInfo().optString("gameId");
    }
}
