/*
 * Handles global notifications that arrive as JSON. It logs each one at debug level, then reads
 * the "event" string and the "data" object. It routes the data to the status holder for panels,
 * payment results, room info or network. Each update goes to the instance returned by that
 * holder's companion getInstance, so every notification updates the same shared object rather than
 * a local copy.
 */
package app.jalderel.bridge2;

import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter2;
import app.jalderel.bridge3.NativeBridge2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GlobalNotifyCallback extends Lambda implements Function1 {
    public final GlobalNotifyHandler2 handler;

    @Override
    public Object invoke(Object arg) {
        JsonObject notify = (JsonObject) arg;
        Intrinsics.checkNotNullParameter("globalNotify", "tag");
        Intrinsics.checkNotNullParameter("received global notify", "content");
        // Logging happens before the null check, so every invocation is recorded, including ones
        // with a null payload.
        NativeBridge2.INSTANCE.logEvent("globalNotify", DataReporter2.DEBUG, "received global notify");
        if (notify != null) {
            String event = notify.getString("event");
            JsonObject data = notify.getJsonObject("data");
            // Without a "data" object nothing is routed, whatever the event name.
            if (data != null) {
                // A null event with non-null data makes the string switch throw
                // NullPointerException. Four different panel events share PanelStatusHolder, and
                // unknown names fall through to default untouched.
                switch (event) {
                    case "screenStatusChanged":
                        PanelStatusHolder.companion.getInstance().updateStatus(data);
                        break;
                    case "openMidasResult":
                        PayResultHolder.companion.getInstance().updateStatus(data);
                        break;
                    case "hotWordPanelStatusChanged":
                        PanelStatusHolder.companion.getInstance().updateStatus(data);
                        break;
                    case "updateRoomInfo":
                        RoomInfoHolder.companion.getInstance().updateStatus(data);
                        break;
                    case "mainTabStatusChanged":
                        PanelStatusHolder.companion.getInstance().updateStatus(data);
                        break;
                    case "networkStatusChanged":
                        NetworkStatusHolder.companion.getInstance().updateStatus(data);
                        break;
                    case "livePanelStatusChanged":
                        PanelStatusHolder.companion.getInstance().updateStatus(data);
                        break;
                    default:
                        break;
                }
            }
            GlobalNotifyHandler2.GlobalNotifyListener listener = handler.listener;
        }
        return Unit.INSTANCE;
    }

    public GlobalNotifyCallback(GlobalNotifyHandler2 handler) {
        super(1);
        this.handler = handler;
    }
}
