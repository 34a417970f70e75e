/*
 * Handles a global notify event by routing its "data" object into one of the shared state holders,
 * chosen by the event's "event" string. Four UI-related event names all feed UIInfoHolder.
 * Network, open-Midas result and room-info events each go to their own holder, and other names
 * change nothing. The handler is a Kotlin one-argument lambda bound to a GlobalNotifyRegistry, and
 * every call returns Unit.
 */
package app.bridge.state;

import app.bridge.data.EventData;
import app.jalderel.bridge4.LogLevel;
import app.jalderel.bridge4.NativeBridge2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GlobalNotifyHandler extends Lambda implements Function1<EventData, Unit> {
    /**
     * Registry this handler was built with; invoke reads its callback field after routing.
     */
    public final GlobalNotifyRegistry registry;

    public GlobalNotifyHandler(GlobalNotifyRegistry globalNotifyRegistry) {
        super(1);
        this.registry = globalNotifyRegistry;
    }

    @Override
    public Unit invoke(EventData eventData) {
        NativeBridge2.instance.log("globalNotify", LogLevel.DEBUG, "received global notify");
        EventData notifyData = eventData;
        // A null event is only logged; the method still returns Unit.
        if (notifyData != null) {
            String event = notifyData.getString("event");
            EventData payload = notifyData.getObject("data");
            // Without a "data" object no holder is updated, whatever the event name.
            if (payload != null) {
                // UI related events all update the shared UI info
                boolean updateUiInfo = false;
                switch (event) {
                    case "hotWordPanelStatusChanged":
                        updateUiInfo = true;
                        break;
                    case "livePanelStatusChanged":
                        updateUiInfo = true;
                        break;
                    case "mainTabStatusChanged":
                        updateUiInfo = true;
                        break;
                    case "networkStatusChanged":
                        NetworkStatusHolder.Companion.getInstance().update(payload);
                        break;
                    case "openMidasResult":
                        OpenMidasResultHolder.Companion.getInstance().update(payload);
                        break;
                    case "screenStatusChanged":
                        updateUiInfo = true;
                        break;
                    case "updateRoomInfo":
                        RoomInfoHolder.Companion.getInstance().update(payload);
                        break;
                    default:
                        break;
                }
                // The four UI cases only set the flag, so they all share this single update call
                // after the switch.
                if (updateUiInfo) {
                    UIInfoHolder.Companion.getInstance().update(payload);
                }
            }
            GlobalNotifyRegistry.NotifyCallback callback = this.registry.callback;
        }
        return Unit.INSTANCE;
    }
}
