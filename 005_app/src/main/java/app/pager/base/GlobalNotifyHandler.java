/*
 * Handles each payload of the global notify channel, which BasePager registers once for all pages
 * together with the shared GlobalNotifyManager. The payload's data object goes to the network
 * status, room info, UI info or Midas result singletons according to its event string.
 */
package app.pager.base;

import app.bridge.LogLevel;
import app.bridge.NativeBridge2;
import app.json.array.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the jalderelGlobalNotify payload for all pages and routes its data object by the event
 * field.
 */
public final class GlobalNotifyHandler extends Lambda implements Function1 {
    public GlobalNotifyHandler(GlobalNotifyManager registry) {
      super(1);
        this.registry = registry;
    }

    @Override
    public Object invoke(Object data) {
      this.invoke((JsonObject)data);
      return Unit.INSTANCE;
    }

    public final void invoke(final JsonObject data) {
        // Logs every delivery before any checks, including a null payload.
        NativeBridge2.INSTANCE.log("globalNotify", LogLevel.DEBUG, "received global notify");
        if (data != null) {
            String event = data.getString("event");
            JsonObject dataObj = data.getJsonObject("data");

            // A payload without a data object is not dispatched.
            if (dataObj != null) {
                // 按事件类型分发给对应的状态持有者
                switch (event) {
                    // For example, {event: "networkStatusChanged", data: {networkStatus: 1}}
                    // updates NetworkStatus, which maps the value to an enum constant.
                    case "networkStatusChanged":
                        NetworkStatus.companion
                                .getInstance()
                                .toUrlQuery(dataObj);
                        break;

                    case "updateRoomInfo":
                        RoomInfoStore.Companion
                                .getInstance()
                                .setRoomInfo(dataObj);
                        break;

                    // Four UI events share one target: livePanelStatusChanged,
                    // screenStatusChanged, hotWordPanelStatusChanged and mainTabStatusChanged all
                    // pass their data to RoomInfoHolder.setUiInfo.
                    case "livePanelStatusChanged":
                        RoomInfoHolder.Companion
                                .getInstance()
                                .setUiInfo(dataObj);
                        break;

                    case "screenStatusChanged":
                        RoomInfoHolder.Companion
                                .getInstance()
                                .setUiInfo(dataObj);
                        break;

                    case "hotWordPanelStatusChanged":
                        RoomInfoHolder.Companion
                                .getInstance()
                                .setUiInfo(dataObj);
                        break;

                    case "mainTabStatusChanged":
                        RoomInfoHolder.Companion
                                .getInstance()
                                .setUiInfo(dataObj);
                        break;

                    case "openMidasResult":
                        MidasResultStore.Companion
                                .getInstance()
                                .onMidasResult(dataObj);
                        break;

                    default:
                        // 未知事件，忽略
                        break;
                }
            }

            GlobalNotifyManager.GlobalNotifyListener listener = this.registry.listener;
            
        }
    }

    /**
     * The manager this handler was registered with. BasePager passes the GlobalNotifyManager
     * singleton.
     */
    public final GlobalNotifyManager registry;
}
