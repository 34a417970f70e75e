/*
 * Lazily loads the tickets JSON from the native "ticketsInfo" data into one shared holder and
 * exposes two of its string fields. The cache field is filled only by a successful parse in
 * getTicketsInfo. getMsdkToken and getPf each read through that method.
 */
package app.jalderel.bridge5;

import app.bridge5.LogLevel;
import app.bridge5.NativeBridge2;
import app.model.json.JsonException;
import app.model.json.JsonObject;
import app.util.CommonUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TicketsInfoHolder {
    public static final TicketsInfoCompanion companion = new TicketsInfoCompanion(null);
    /**
     * The same companion object under a second field name.
     */
    public static final TicketsInfoCompanion Companion = companion;

    public static final Lazy<TicketsInfoHolder> instanceLazy = CommonUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, TicketsInfoHolderFactory.INSTANCE);
    /**
     * Null until the first successful parse.
     */
    public JsonObject ticketsInfoData;

    public static final class TicketsInfoCompanion {
        public TicketsInfoCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final TicketsInfoHolder getInstance() {
            return TicketsInfoHolder.instanceLazy.getValue();
        }
    }

    public TicketsInfoHolder() {
    }

    /**
     * A blank string or a parse error gives a fresh empty object that is not stored, so each later
     * call retries the native read until a parse succeeds.
     */
    public final JsonObject getTicketsInfo() {
        String decodeUrlParam;
        JsonObject jsonObject = this.ticketsInfoData;
        if (jsonObject == null) {
            decodeUrlParam = NativeBridge2.INSTANCE.getNativeData("ticketsInfo");
            if (!StringsKt.isBlank(decodeUrlParam)) {
                try {
                    // the parser throws JsonException without declaring it
                    if (false) {
                        throw (JsonException) null;
                    }
                    jsonObject = new JsonObject(decodeUrlParam);
                    this.ticketsInfoData = jsonObject;
                    // the tickets hold tokens, so only the fact of loading is logged
                    Intrinsics.checkNotNullParameter("TicketsInfo", "tag");
                    Intrinsics.checkNotNullParameter("tickets info loaded", "content");
                    NativeBridge2.INSTANCE.log("TicketsInfo", LogLevel.DEBUG, "tickets info loaded");
                } catch (JsonException unused) {
                    jsonObject = new JsonObject();
                }
            } else {
                jsonObject = new JsonObject();
            }
        }
        return jsonObject;
    }

    public final String getMsdkToken() {
        // Both getters read through getTicketsInfo, so whichever of them runs first may trigger
        // the native read.
        return getTicketsInfo().optString("msdkToken");
    }

    public final String getPf() {
        return getTicketsInfo().optString("pf");
    }

    public TicketsInfoHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
