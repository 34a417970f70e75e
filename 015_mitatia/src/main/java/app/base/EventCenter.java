/*
 * Posts a named event through NotifyModule from the page now running, copying the data into a
 * JSONObject through its string form; getNotifyModule returns this same instance.
 */
package app.base;

import com.tencent.kuikly.core.manager.BridgeManager;
import com.tencent.kuikly.core.module.NotifyModule;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;

/** Events between pages: postEvent reaches every page listening to the name. */
public final class EventCenter {
    public static final EventCenter INSTANCE = new EventCenter();

    public EventCenter getNotifyModule() {
        return this;
    }

    public void postEvent(String name, e.a.b.a.i.b.a.c data, boolean toNative) {
        NotifyModule.INSTANCE.post(BridgeManager.INSTANCE.getCurrentPager(), name, new JSONObject(data.toString()));
    }
}
