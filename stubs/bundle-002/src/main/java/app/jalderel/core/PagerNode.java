// Stands for the DSL's network module (renamed to PagerNode here): hands the request to stubs/jalderel's NetworkModule.
package app.jalderel.core;

import app.model.json.JsonObject;
import com.tencent.kuikly.core.manager.BridgeManager;
import com.tencent.kuikly.core.module.NetworkModule;
import kotlin.jvm.functions.Function3;

public final class PagerNode {
    public void request(String url, boolean isPost, JsonObject param, JsonObject headers, Object cookie, int timeout, Function3 callback) {
        new NetworkModule(BridgeManager.INSTANCE.getCurrentPager()).request(url, isPost, param.toDsl(), headers == null ? null : headers.toDsl(), timeout,
                (data, success, errorMsg) -> {
                    callback.invoke(new JsonObject(data), success, errorMsg);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
