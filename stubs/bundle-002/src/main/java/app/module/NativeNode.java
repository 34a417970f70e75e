// Stands for the DSL's module base (readable name): calls reach the host module moduleName() through the current page.
package app.module;

import app.model.json.JsonObject;
import com.tencent.kuikly.core.manager.BridgeManager;
import kotlin.jvm.functions.Function1;

public abstract class NativeNode {
    public abstract String moduleName();

    /** sync: the host's answer is returned; otherwise callback gets it as JSON. */
    public Object callNative(boolean keepCallback, String method, String params, Function1 callback, boolean sync) {
        com.tencent.kuikly.core.pager.Pager pager = BridgeManager.INSTANCE.getCurrentPager();
        if (pager == null) {
            return "";
        }
        Function1<com.tencent.kuikly.core.nvi.serialization.json.JSONObject, kotlin.Unit> cb = callback == null || sync ? null : json -> {
            callback.invoke(json == null ? null : new JsonObject(json));
            return kotlin.Unit.INSTANCE;
        };
        String answer = pager.callModule(moduleName(), method, params, cb);
        return answer == null ? "" : answer;
    }
}
