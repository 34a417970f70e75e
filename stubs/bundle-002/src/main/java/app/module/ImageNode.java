// Stands for the DSL's notify module (renamed to ImageNode here): page events by name, from the host and between
// pages, on stubs/jalderel's NotifyModule.
package app.module;

import app.model.json.JsonObject;
import com.tencent.kuikly.core.manager.BridgeManager;
import com.tencent.kuikly.core.module.NotifyModule;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageNode extends NativeNode {
    @Override
    public String moduleName() {
        return "KRNotifyModule";
    }

    public String addNotify(String eventName, boolean keep, Function1 callback) {
        return NotifyModule.INSTANCE.addListener(BridgeManager.INSTANCE.getCurrentPager(), eventName, data -> {
            callback.invoke(data == null ? null : new JsonObject(data));
            return Unit.INSTANCE;
        });
    }

    public void removeNotify(String eventName, String ref) {
        NotifyModule.INSTANCE.removeListener(eventName, ref);
    }

    /** Sent to the host and to every page listening to eventName. */
    public void sendEvent(String eventName, JsonObject data, boolean toNative) {
        NotifyModule.INSTANCE.post(BridgeManager.INSTANCE.getCurrentPager(), eventName, data.toDsl());
    }
}
