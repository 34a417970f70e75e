/*
 * Receives a global notification object, switches on its "event" string and hands the "data"
 * object to the singleton that tracks that kind of state. Network status goes to
 * NetworkStatusManager, and the four screen, hot-word panel, main tab and live panel events all go
 * to UiStatusManager.onStatusChanged. Room info replaces RoomInfoHolder's cache, and
 * "openMidasResult" is stored on OpenMidasResultHolder. The handler is a one-argument Kotlin
 * function that holds the GlobalNotifyManager it was created with.
 */
package jalderel.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import jalderel.common.HostBridge;
import jalderel.common.LogLevel;

public final class GlobalNotifyHandler extends Lambda implements Function1<j.b.a.a.i.b.a.c, Unit> {
    public final GlobalNotifyManager manager;

    public GlobalNotifyHandler(GlobalNotifyManager globalNotifyManager) {
        super(1);
        this.manager = globalNotifyManager;
    }

    @Override
    public Unit invoke(j.b.a.a.i.b.a.c notify) {
        // invoke is the Function1 entry point; it delegates to handleNotify and returns Unit
        // because the callback yields no result.
        handleNotify(notify);
        return Unit.INSTANCE;
    }

    public final void handleNotify(j.b.a.a.i.b.a.c notify) {
        // Logged before the null check, so a null notify is still recorded.
        HostBridge.Companion.log("globalNotify", LogLevel.DEBUG, "received global notify");
        if (notify != null) {
            String event = notify.g("event");
            j.b.a.a.i.b.a.c data = notify.f("data");
            // A notification without a "data" object is dropped for every event, known or not.
            if (data != null) {
                switch (event) {
                    case "networkStatusChanged":
                        NetworkStatusManager.Companion.getInstance().updateNetworkStatus(data);
                        break;
                    case "screenStatusChanged":
                        UiStatusManager.Companion.getInstance().onStatusChanged(data);
                        break;
                    case "hotWordPanelStatusChanged":
                        UiStatusManager.Companion.getInstance().onStatusChanged(data);
                        break;
                    case "updateRoomInfo": {
                        RoomInfoHolder roomInfo = RoomInfoHolder.Companion.getInstance();
                        // The data object itself becomes the cache, so later
                        // RoomInfoHolder.getRoomInfo calls return it without reading host data.
                        roomInfo.cachedRoomInfo = data;
                        HostBridge.Companion.log("RoomInfo", LogLevel.DEBUG, "update room info");
                        break;
                    }
                    case "mainTabStatusChanged":
                        UiStatusManager.Companion.getInstance().onStatusChanged(data);
                        break;
                    case "openMidasResult": {
                        OpenMidasResultHolder openMidas = OpenMidasResultHolder.Companion.getInstance();
                        // Only the latest result is kept; each new notification overwrites the
                        // previous one.
                        openMidas.result = data;
                        String message = "receive midas result:" + data;
                        if (message != null) {
                            HostBridge.Companion.log("OpenMidasResult", LogLevel.DEBUG, message);
                            break;
                        } else {
                            Intrinsics.checkParameterIsNotNull(message, "content");
                            throw null;
                        }
                    }
                    case "livePanelStatusChanged":
                        UiStatusManager.Companion.getInstance().onStatusChanged(data);
                        break;
                    // Unrecognised event names are ignored.
                    default:
                        break;
                }
            }
            GlobalNotifyManager.Listener listener = this.manager.listener;
        }
    }
}
