/*
 * Handles a global notification by reading its "event" name and "data" object and storing the data
 * in one of the process-wide holders. Four UI events all write to UIInfoHolder. openMidasResult,
 * updateRoomInfo and networkStatusChanged go to MidasResultHolder, RoomInfoHolder and
 * NetworkStatus. Any other event name is ignored. The SharedState passed in at construction is
 * kept as host.
 */
package app.notify;

import app.bridge3.LogLevel;
import app.bridge3.NativeBridge2;
import app.json2.JsonObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GlobalNotifyHandler extends Lambda implements Function1 {
    public final SharedState host;

    public GlobalNotifyHandler(SharedState sharedState) {
        super(1);
        this.host = sharedState;
    }

    /**
     * Entry point for the untyped Function1 interface: casts the argument to JsonObject, delegates
     * to the typed overload and always returns Unit.
     */
    @Override
    public Object invoke(Object p1) {
        invoke((JsonObject) p1);
        return Unit.INSTANCE;
    }

    /**
     * The debug log line is written before the null check, so it also records payloads that are
     * null.
     */
    public final void invoke(JsonObject jsonObject) {
        NativeBridge2.lastTimeMillis.log("globalNotify", LogLevel.DEBUG, "received global notify");
        if (jsonObject != null) {
            String string = jsonObject.getString("event");
            JsonObject jsonObject2 = jsonObject.getJsonObject("data");
            // If the payload has no "data" object, no holder is updated, whatever the event name.
            if (jsonObject2 != null) {
                // screenStatusChanged, hotWordPanelStatusChanged, mainTabStatusChanged and
                // livePanelStatusChanged all replace the single uiInfo object, so a later event
                // overwrites an earlier one. For example, a mainTabStatusChanged that follows a
                // screenStatusChanged leaves only the tab data stored.
                if (!string.equals("screenStatusChanged")) {
                    if (!string.equals("openMidasResult")) {
                        if (!string.equals("hotWordPanelStatusChanged")) {
                            if (!string.equals("updateRoomInfo")) {
                                if (!string.equals("mainTabStatusChanged")) {
                                    if (!string.equals("networkStatusChanged")) {
                                        // Event names that do not match any of the seven checks
                                        // reach this point and cause no update.
                                        if (string.equals("livePanelStatusChanged")) {
                                            UIInfoHolder.Companion.getInstance().updateUIInfo(jsonObject2);
                                        }
                                    } else {
                                        NetworkStatus.Companion.getInstance().updateNetworkStatus(jsonObject2);
                                    }
                                } else {
                                    UIInfoHolder.Companion.getInstance().updateUIInfo(jsonObject2);
                                }
                            } else {
                                RoomInfoHolder.Companion.getInstance().updateRoomInfo(jsonObject2);
                            }
                        } else {
                            UIInfoHolder.Companion.getInstance().updateUIInfo(jsonObject2);
                        }
                    } else {
                        MidasResultHolder.Companion.getInstance().updateMidasResult(jsonObject2);
                    }
                } else {
                    UIInfoHolder.Companion.getInstance().updateUIInfo(jsonObject2);
                }
            }
            SharedState.Handle handle2 = this.host.handle;
        }
    }
}
