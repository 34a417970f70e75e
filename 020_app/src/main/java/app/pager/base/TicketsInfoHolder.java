/*
 * Singleton that reads the "tmesStoken" value from cached tickets info. When nothing is cached,
 * getTmesStoken reads the "ticketsInfo" string from HostApi storage, parses it into a JsonObject
 * and caches it. Within this class, that load is the only place that sets ticketsInfo.
 */
package app.pager.base;

import app.json.array.JsonException;
import app.json.array.JsonObject;
import app.pager.common.HostApi;
import app.pager.common.LogLevel;
import app.util.UtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class TicketsInfoHolder {
    public static final Lazy<TicketsInfoHolder> lazyInstance = UtilsKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, TicketsInfoHolderFactory.INSTANCE);
    public static final Companion Companion = new Companion(null);
    public JsonObject ticketsInfo;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final TicketsInfoHolder getInstance() {
            Lazy lazy = TicketsInfoHolder.lazyInstance;
            Companion companion = TicketsInfoHolder.Companion;
            return (TicketsInfoHolder) lazy.getValue();
        }
    }

    public TicketsInfoHolder(DefaultConstructorMarker marker) {
        this();
    }

    public TicketsInfoHolder() {
    }

    public final String getTmesStoken() {
        JsonObject jsonObject = this.ticketsInfo;
        if (jsonObject == null) {
            String stored = HostApi.INSTANCE.getString("ticketsInfo");
            // Blank or unparsable text falls back to an empty object that is not cached. The token
            // lookup then runs on that empty object, and later calls read storage again.
            if (!StringsKt.isBlank(stored)) {
                try {
                    jsonObject = new JsonObject(stored);
                    // Once cached, later calls skip storage entirely, so later changes to the
                    // stored "ticketsInfo" string are not seen.
                    this.ticketsInfo = jsonObject;
                    HostApi.INSTANCE.log("TicketsInfo", LogLevel.DEBUG, "tickets info loaded");
                } catch (JsonException ignored) {
                    jsonObject = new JsonObject();
                }
            } else {
                jsonObject = new JsonObject();
            }
        }
        return jsonObject.optString("tmesStoken");
    }
}
