/*
 * Callback that logs every notify it receives, then reads the event name and data object and
 * routes the data to one of the holders through their getInstance. openMidasResult goes to
 * MidasResultHolder, updateRoomInfo to RoomInfoHolder, and networkStatusChanged to
 * NetworkStatusHolder. Four UI status events go to UIInfoHolder. Any other event name is ignored.
 */
package app.jalderel.bridge2;

import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter;
import app.jalderel.bridge3.JalderelBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GlobalNotifyHandler3 extends Lambda implements Function1<JsonObject, Unit> {
    /**
     * The GlobalNotifyHandler2 this callback was built with.
     */
    public final GlobalNotifyHandler2 lazyInstance;

    public GlobalNotifyHandler3(GlobalNotifyHandler2 handler) {
        super(1);
        lazyInstance = handler;
    }

    public final Unit invoke(JsonObject obj) {

        JsonObject jsonObject = obj;
        Intrinsics.checkNotNullParameter("globalNotify", "tag");
        Intrinsics.checkNotNullParameter("received global notify", "content");
        JalderelBridge.Companion.log("globalNotify", DataReporter.DEBUG, "received global notify");
        // A null payload is only logged.
        if (jsonObject != null) {
            String event = jsonObject.getString("event");
            JsonObject dataJson = jsonObject.getJsonObject("data");
            // Without a data object nothing is routed, whatever the event name.
            if (dataJson != null) {
                switch (event) {
                    case "openMidasResult":
                        MidasResultHolder.Companion.getInstance().onMidasResult(dataJson);
                        break;
                    case "updateRoomInfo":
                        RoomInfoHolder.Companion.getInstance().updateUiInfo(dataJson);
                        break;
                    // These four events all call setUiInfo, which replaces one stored object.
                    // UIInfoHolder therefore keeps only the data from whichever event arrived
                    // last, with no record of which event sent it.
                    case "screenStatusChanged":
                        UIInfoHolder.Companion.getInstance().setUiInfo(dataJson);
                        break;
                    case "hotWordPanelStatusChanged":
                        UIInfoHolder.Companion.getInstance().setUiInfo(dataJson);
                        break;
                    case "mainTabStatusChanged":
                        UIInfoHolder.Companion.getInstance().setUiInfo(dataJson);
                        break;
                    case "livePanelStatusChanged":
                        UIInfoHolder.Companion.getInstance().setUiInfo(dataJson);
                        break;
                    case "networkStatusChanged":
                        NetworkStatusHolder.Companion.getInstance().updateStatus(dataJson);
                        break;
                    default:
                        break;
                }
            }
            GlobalNotifyHandler2.GlobalNotifyListener listener2 = this.lazyInstance.listener;
        }
        return Unit.INSTANCE;
    }
}
