/*
 * Handles global notifications: it logs each one at debug level and routes the "data" map to a
 * singleton manager chosen by the "event" string. The hot-word panel, live panel, main tab and
 * screen status events all go to UiStatusManager. Network status, openMidasResult and
 * updateRoomInfo each go to their own manager. A null notification or an event name with no match
 * reaches no manager. BasePager adds one handler for the shared KeyCodeBridgeModule when that
 * module's page count is 0.
 */
package app.jalderel.bridge2;

import app.jalderel.support.HostBridge;
import app.jalderel.support.LogLevel;

public final class GlobalNotifyHandler extends d.p.c.h implements d.p.b.l {
    public final KeyCodeBridgeModule manager;

    public GlobalNotifyHandler(KeyCodeBridgeModule manager) {
        super(1);
        this.manager = manager;
    }

    @Override
    public Object a(Object o) {
        c.b.a.a.i.b.a.c_2 notify = (c.b.a.a.i.b.a.c_2) o;
        d.p.c.g.c("globalNotify", "tag");
        d.p.c.g.c("received global notify", "content");
        HostBridge.INSTANCE.log("globalNotify", LogLevel.DEBUG, "received global notify");
        if (notify != null) {
            String event = notify.f("event");
            c.b.a.a.i.b.a.c_2 data = notify.e("data");
            // Dispatch happens only when a data map is present; a notification without one is
            // logged but reaches no manager.
            if (data != null) {
                switch (event) {
                    case "hotWordPanelStatusChanged":
                        UiStatusManager.Companion.getInstance().onNotify(data);
                        break;
                    case "livePanelStatusChanged":
                        UiStatusManager.Companion.getInstance().onNotify(data);
                        break;
                    case "mainTabStatusChanged":
                        UiStatusManager.Companion.getInstance().onNotify(data);
                        break;
                    default:
                        break;
                    case "networkStatusChanged":
                        NetworkStatusManager.Companion.getInstance().onNotify(data);
                        break;
                    case "openMidasResult":
                        MidasPayManager.Companion.getInstance().onNotify(data);
                        break;
                    case "screenStatusChanged":
                        UiStatusManager.Companion.getInstance().onNotify(data);
                        break;
                    case "updateRoomInfo":
                        RoomInfoManager.Companion.getInstance().onNotify(data);
                        break;
                }
            }
            KeyCodeBridgeModule.Listener listener = this.manager.listener;
        }
        return d.m.a;
    }
}
