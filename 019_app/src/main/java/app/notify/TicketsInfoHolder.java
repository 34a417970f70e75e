/*
 * Provides the "tmesStoken" string from tickets info held in a lazily created, SYNCHRONIZED
 * singleton. No update method is shown, so ticketsInfo is filled only by getTmesStoken the first
 * time a native "ticketsInfo" string parses.
 */
package app.notify;

import app.bridge3.LogLevel;
import app.bridge3.NativeBridge2;
import app.json2.JsonException;
import app.json2.JsonObject;
import app.util3.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class TicketsInfoHolder {
    public static final Companion Companion = new Companion(null);
    public static final Lazy<TicketsInfoHolder> lazyInstance = CommonUtilsKt.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, TicketsInfoFactory.INSTANCE);
    public JsonObject ticketsInfo;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final TicketsInfoHolder getInstance() {
            return (TicketsInfoHolder) TicketsInfoHolder.lazyInstance.getValue();
        }
    }

    public TicketsInfoHolder() {
    }

    public TicketsInfoHolder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    // Reads the token from the cached tickets info, loading it from the native side on first use.
    public final String getTmesStoken() {
        // A blank native string, or one that fails to parse, gives an empty object that is not
        // cached, so each later call reads the native data again.
        JsonObject mMKVValue = this.ticketsInfo;
        if (mMKVValue == null) {
            String data = NativeBridge2.lastTimeMillis.getNativeData("ticketsInfo");
            if (StringsKt.isBlank(data)) {
                mMKVValue = new JsonObject();
            } else {
                try {
                    JsonObject jsonObject = new JsonObject(data);
                    // The cache is set before the log call, so later calls skip the native read.
                    this.ticketsInfo = jsonObject;
                    NativeBridge2.lastTimeMillis.log("TicketsInfo", LogLevel.DEBUG, "ticketsInfo loaded");
                    mMKVValue = jsonObject;
                } catch (JsonException e) {
                    JsonObject jsonObject2 = new JsonObject();
                    mMKVValue = jsonObject2;
                }
            }
        }
        // The result comes from JsonObject.getString on the chosen object, which is empty in both
        // fallback cases.
        return mMKVValue.getString("tmesStoken");
    }
}
