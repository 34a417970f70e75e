/*
 * Returns the tmesStoken string from a tickets JsonObject, which is parsed from the native
 * ticketsInfo string and cached once a parse succeeds. The shared instance comes from a Lazy that
 * uses SYNCHRONIZED mode and is built by TicketsHolderFactory, reached via Companion.getInstance.
 */
package app.jalderel.bridge2;

import app.json2.JsonException;
import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter;
import app.jalderel.bridge3.JalderelBridge;
import app.util3.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 票据信息
 *
 */
public final class TicketsHolder {
    public static final Companion Companion = new Companion(null);
    public static final Lazy<TicketsHolder> instanceLazy = CommonUtilsKt.createLazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            TicketsHolderFactory.INSTANCE);
    /**
     * Set by getTicketsInfo after a successful parse and null before that.
     */
    public JsonObject ticketsInfo;

    public TicketsHolder() {
    }

    /**
     * 票据信息 伴生类
     *
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * 票据信息实例
         *
         */
        public final TicketsHolder getInstance() {
            return (TicketsHolder) instanceLazy.getValue();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public /* synthetic */ TicketsHolder(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Uses the cached object if present. Otherwise a blank native string or a JsonException gives
     * an empty object that is not cached, so later calls ask native data again until a parse
     * succeeds.
     */
    public final String getTicketsInfo() {
        JsonObject jsonObject = this.ticketsInfo;
        if (jsonObject == null) {
            String str = JalderelBridge.Companion.getNativeData("ticketsInfo");
            if (StringsKt.isBlank(str)) {
                jsonObject = new JsonObject();
            } else {
                try {
                    jsonObject = new JsonObject(str);
                    this.ticketsInfo = jsonObject;
                    // Unlike RoomInfoHolder, only a fixed message is logged, not the parsed
                    // content.
                    String valueOf = "tickets info loaded";
                    Intrinsics.checkNotNullParameter("TicketsInfo", "tag");
                    Intrinsics.checkNotNullParameter(valueOf, "content");
                    JalderelBridge.Companion.log("TicketsInfo", DataReporter.DEBUG, valueOf);
                } catch (JsonException e) {
                    jsonObject = new JsonObject();
                }
            }
        }
        // The lookup also runs on the empty fallback object, where JsonObject.getString decides
        // what a missing key returns.
        return jsonObject.getString("tmesStoken");
    }
}
