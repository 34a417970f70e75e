/*
 * Supplies the token that HttpManager.postWithParams adds to request bodies as "tmes_stoken".
 * getTicketsToken reads field "tmesStoken" from JSON loaded from native data "ticketsInfo" and
 * cached in uiInfo of the shared instance. Companion.getInstance() returns that instance from a
 * synchronized lazy built with TicketsInfoFactory.
 */
package app.pager.base;

import app.bridge.LogLevel;
import app.bridge.NativeBridge2;
import app.json.array.JsonException;
import app.json.array.JsonObject;
import app.util.MiscUtilKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class UiInfoStore {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final kotlin.Lazy lazyInstance$delegate = MiscUtilKt.createLazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, TicketsInfoFactory.INSTANCE);

    public JsonObject uiInfo;

    public UiInfoStore() {
    }

    public final String getTicketsToken() {
        String str;
        JsonObject jsonObject = uiInfo;
        // A successful parse is cached for later calls. A blank or unparseable value gives an
        // empty object for this call only, so the native read is retried next time.
        if (jsonObject == null) {
            String stored = NativeBridge2.INSTANCE.getNativeData("ticketsInfo");
            if (!StringsKt.isBlank(stored)) {
                try {
                    if (false) {
                        throw (JsonException) null;
                    }
                    jsonObject = new JsonObject(stored);
                    // Within this class only this line assigns uiInfo, so once loaded the cached
                    // info is reused.
                    uiInfo = jsonObject;
                    String msg = "tickets info loaded";
                    NativeBridge2.INSTANCE.log("TicketsInfo", LogLevel.DEBUG, msg);
                } catch (JsonException e) {
                    jsonObject = new JsonObject();
                }
            } else {
                jsonObject = new JsonObject();
            }
        }
        str = jsonObject.getString("tmesStoken");

        return str;
    }

    public UiInfoStore(DefaultConstructorMarker marker) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final UiInfoStore getInstance() {
            kotlin.Lazy lazy = lazyInstance$delegate;
            Companion companion = Companion;
            return (UiInfoStore) lazy.getValue();
        }


    }
}
