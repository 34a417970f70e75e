/*
 * Callback for global notify payloads that sorts them by their "event" string into the matching
 * singleton holder. Each payload carries an event name and a "data" object, and only the data
 * object is stored. Unmatched names fall through the default branch and change nothing. It keeps
 * the TimerKt passed at construction in the module field.
 */
package app.pager.base;

import app.json.array.JsonObject;
import app.pager.common.HostApi;
import app.pager.common.LogLevel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NetworkStatus extends Lambda implements Function1<JsonObject, Unit> {
    public final TimerKt module;

    public NetworkStatus(TimerKt timerKt) {
        super(1);
        this.module = timerKt;
    }

    /**
     * Dispatches a global notify event to the holder that stores its data.
     */
    @Override
    public Unit invoke(JsonObject jsonObject) {
        HostApi.INSTANCE.log("globalNotify", LogLevel.DEBUG, "received global notify");
        // A null payload is only logged, and nothing is stored.
        if (jsonObject != null) {
            String event = jsonObject.optString("event");
            JsonObject data = jsonObject.optJsonObject("data");
            // A payload without a data object is skipped for every event name.
            if (data != null) {
                switch (event) {
                    // Screen, hot word panel, main tab and live panel events all overwrite the
                    // same UiInfoHolder field, so only the most recent of them survives.
                    case "screenStatusChanged":
                        UiInfoHolder.Companion.getInstance().updateUiInfo(data);
                        break;
                    case "openMidasResult":
                        UiInfoStore.Companion.getInstance().setUiInfo(data);
                        break;
                    case "hotWordPanelStatusChanged":
                        UiInfoHolder.Companion.getInstance().updateUiInfo(data);
                        break;
                    case "updateRoomInfo":
                        RoomInfoHolder.Companion.getInstance().setUiInfo(data);
                        break;
                    case "mainTabStatusChanged":
                        UiInfoHolder.Companion.getInstance().updateUiInfo(data);
                        break;
                    case "networkStatusChanged":
                        // Hands the data to JalderelNotifier, which turns its networkStatus number
                        // into a BizNotifier.
                        JalderelNotifier.Companion.getInstance().toUrlQuery(data);
                        break;
                    case "livePanelStatusChanged":
                        UiInfoHolder.Companion.getInstance().updateUiInfo(data);
                        break;
                    default:
                        break;
                }
            }
            TimerKt.Listener listener = this.module.listener;
        }
        return Unit.INSTANCE;
    }
}
