/*
 * Callback for global notifications that fans each payload out to the singleton state holders. It
 * reads the message's "event" string and "data" object. By event name, it then updates UiInfo,
 * RoomInfoHolder, OpenMidasResultHolder or NetworkStatusManager, so later reads of those holders
 * see the pushed values.
 */
package app.jalderel.bridge5;

import app.bridge5.LogLevel;
import app.bridge5.NativeBridge2;
import app.model.json.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GlobalNotifyHandler extends Lambda<Unit> implements Function1<JsonObject, Unit> {
    public final AppState this$0;

    public GlobalNotifyHandler(AppState appState) {
        super(1);
        this.this$0 = appState;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(JsonObject jsonObject) {
        JsonObject data = jsonObject;
        Intrinsics.checkNotNullParameter("globalNotify", "tag");
        Intrinsics.checkNotNullParameter("received global notify", "content");
        // Logged on every call, before the null check, so even null notifications appear in the
        // debug log.
        NativeBridge2.INSTANCE.log("globalNotify", LogLevel.DEBUG, "received global notify");
        if (data != null) {
            String event = data.optString("event");
            JsonObject jsonObject2 = data.optJsonObject("data");
            // Without a "data" object no holder is touched, whatever the event is.
            if (jsonObject2 != null) {
                switch (event) {
                    // The four panel and tab status events share one handler; event names not
                    // listed here fall through and are ignored.
                    case "screenStatusChanged":
                    case "hotWordPanelStatusChanged":
                    case "livePanelStatusChanged":
                    case "mainTabStatusChanged":
                        UiInfo.companion.getInstance().update(jsonObject2);
                        break;
                    case "updateRoomInfo":
                        RoomInfoHolder.companion.getInstance().setRoomInfo(jsonObject2);
                        break;
                    case "openMidasResult":
                        OpenMidasResultHolder.companion.getInstance().setResult(jsonObject2);
                        break;
                    case "networkStatusChanged":
                        NetworkStatusManager.companion.getInstance().updateStatus(jsonObject2);
                        break;
                }
            }
            AppState.AppStateListener listener = this.this$0.listener;
        }
        return Unit.INSTANCE;
    }
}
