/*
 * Callback registered on "jalderelGlobalNotify" that routes each global notify to a shared holder
 * by its "event" name. The four UI status events go to TicketsHolder.updateUiInfo,
 * "openMidasResult" goes to MidasResultHolder, "updateRoomInfo" goes to BaseNotifyPage and
 * "networkStatusChanged" goes to NetworkType. Other names are ignored.
 */
package app.jalderel.bridge2;

import app.jalderel.bridge3.LogLevel;
import app.jalderel.bridge3.JalderelBridge;
import c.b.a.a.i.b.a.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GlobalNotifyHandler2 extends Lambda implements Function1 {
    public final GlobalNotifyHandler handler;

    public GlobalNotifyHandler2(GlobalNotifyHandler g1) {
        super(1);
        this.handler = g1;
    }

    @Override
    public Object invoke(Object obj) {
        // Every call is logged first, including a null payload, which then does nothing more.
        c_2 jsonObject = (c_2) obj;
        Intrinsics.checkNotNullParameter("globalNotify", "tag");
        Intrinsics.checkNotNullParameter("received global notify", "content");
        JalderelBridge.INSTANCE.log("globalNotify", LogLevel.DEBUG, "received global notify");
        if (jsonObject != null) {
            String string = jsonObject.g("event");
            c_2 jsonObject2 = jsonObject.f("data");
            // Only the "data" part is forwarded. When f returns null for "data", no holder is
            // updated, whatever the event name.
            if (jsonObject2 != null) {
                switch (string) {
                    case "screenStatusChanged":
                    case "hotWordPanelStatusChanged":
                    case "mainTabStatusChanged":
                    case "livePanelStatusChanged":
                        TicketsHolder.companion2.getInstance().updateUiInfo(jsonObject2);
                        break;
                    case "openMidasResult":
                        MidasResultHolder.companion.getInstance().onMidasResult(jsonObject2);
                        break;
                    case "updateRoomInfo":
                        BaseNotifyPage.companion.getInstance().updateRoomInfo(jsonObject2);
                        break;
                    case "networkStatusChanged":
                        NetworkType.companion.getInstance().updateNetworkStatus(jsonObject2);
                        break;
                    default:
                        break;
                }
            }
            GlobalNotifyHandler.Listener listener = this.handler.listener;
        }
        return Unit.INSTANCE;
    }
}
