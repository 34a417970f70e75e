/*
 * Single global notify callback that BasePager registers through JalderelEventBus.addGlobalNotify
 * when the first pager is created. It logs each call and routes the notification by its event
 * field to UiInfoStore, MidasResultStore, RoomInfoStore or NetworkStatusTracker.
 */
package app.cache;

import app.bridge2.LogLevel;
import app.bridge2.NativeBridge2;

/**
 * One instance serves all pagers. It dispatches "jalderelGlobalNotify" payloads by their "event"
 * field to the matching store.
 */
public final class GlobalNotifyHandler extends c.p.c.h implements c.p.b.l {
    /**
     * Counter whose globalNotifyCallbackRef holds this handler's registration ref.
     */
    public final PagerRefCounter refCounter;

    public GlobalNotifyHandler(PagerRefCounter pagerRefCounter) {
        super(1);
        this.refCounter = pagerRefCounter;
    }

    @Override
    public Object a(Object o) {
        b.b.a.a.i.b.a.c_2 notification = (b.b.a.a.i.b.a.c_2) o;
        NativeBridge2.INSTANCE.log("globalNotify", LogLevel.DEBUG, "received global notify");
        if (notification != null) {
            String event = notification.f("event");
            b.b.a.a.i.b.a.c_2 data = notification.e("data");
            // A notification with no "data" object is not dispatched. Event names outside the
            // listed cases fall to default and do nothing.
            if (data != null) {
                switch (event) {
                    // Four event names (screen, hot word panel, main tab and live panel status)
                    // share the same UiInfoStore.updateUiInfo path.
                    case "screenStatusChanged":
                        UiInfoStore.Companion.getInstance().updateUiInfo(data);
                        break;
                    case "openMidasResult":
                        MidasResultStore.Companion.getInstance().onMidasResult(data);
                        break;
                    case "hotWordPanelStatusChanged":
                        UiInfoStore.Companion.getInstance().updateUiInfo(data);
                        break;
                    case "updateRoomInfo":
                        RoomInfoStore.Companion.getInstance().onRoomInfo(data);
                        break;
                    case "mainTabStatusChanged":
                        UiInfoStore.Companion.getInstance().updateUiInfo(data);
                        break;
                    case "networkStatusChanged":
                        NetworkStatusTracker.Companion.getInstance().updateStatus(data);
                        break;
                    case "livePanelStatusChanged":
                        UiInfoStore.Companion.getInstance().updateUiInfo(data);
                        break;
                    default:
                        break;
                }
            }
            PagerRefCounter.Callback callback = this.refCounter.globalNotifyListener;
        }
        return c.m.a;
    }
}
