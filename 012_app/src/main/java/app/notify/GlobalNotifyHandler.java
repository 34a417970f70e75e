/*
 * Callback for the notifier's global notifications, registered for the SharedState by the first
 * BasePager that is created. Each call logs receipt, routes the notification's data object to a
 * status holder chosen by its event name, and returns Unit.
 */
package app.notify;

import app.bridge3.LogLevel;
import app.bridge3.NativeBridge2;
import app.json2.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GlobalNotifyHandler extends Lambda implements Function1 {
    /**
     * Shared state of the pagers that registered this handler.
     */
    public final SharedState host;

    public GlobalNotifyHandler(SharedState sharedState) {
        super(1);
        this.host = sharedState;
    }

    @Override
    public Object invoke(Object obj) {
        JsonObject jsonObject = (JsonObject) obj;
        Intrinsics.checkNotNullParameter("globalNotify", "tag");
        Intrinsics.checkNotNullParameter("received global notify", "content");
        NativeBridge2.INSTANCE.log("globalNotify", LogLevel.DEBUG, "received global notify");
        // A null notification is only logged.
        if (jsonObject != null) {
            String event = jsonObject.getString("event");
            JsonObject data = jsonObject.getJsonObject("data");
            // Without a data object nothing is routed, whatever the event.
            if (data != null) {
                switch (event) {
                    // Four event names (screen, hot word panel, main tab and live panel status
                    // changes) all go to the same PanelStatusHolder update.
                    case "screenStatusChanged":
                        PanelStatusHolder.Companion.getInstance().updateStatus(data);
                        break;
                    case "openMidasResult":
                        MidasResultHolder.Companion.getInstance().updateMidasResult(data);
                        break;
                    case "hotWordPanelStatusChanged":
                        PanelStatusHolder.Companion.getInstance().updateStatus(data);
                        break;
                    // Room and network updates each go to their own holder.
                    case "updateRoomInfo":
                        RoomInfoHolder.Companion.getInstance().updateRoomInfo(data);
                        break;
                    case "mainTabStatusChanged":
                        PanelStatusHolder.Companion.getInstance().updateStatus(data);
                        break;
                    case "networkStatusChanged":
                        NetworkStatus.Companion.getInstance().updateNetworkStatus(data);
                        break;
                    case "livePanelStatusChanged":
                        PanelStatusHolder.Companion.getInstance().updateStatus(data);
                        break;
                    // Unknown events are ignored.
                    default:
                        break;
                }
            }
            SharedState.Handle handle = this.host.handle;
        }
        return Unit.INSTANCE;
    }
}
