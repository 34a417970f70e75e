// Stands for the DSL's bridge (readable name): page registry and host calls, handed to stubs/jalderel's BridgeManager.
package app.client.core.runtime.bridge;

import app.model.Holder;
import com.tencent.kuikly.core.manager.BridgeManager;
import com.tencent.kuikly.core.pager.Pager;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class KuiklyBridge {
    private static final Map<String, Holder> callbacks = new HashMap<>();

    private KuiklyBridge() {
    }

    public static void registerPage(String pageName, Function0<?> factory) {
        BridgeManager.INSTANCE.registerPage(pageName, () -> (Pager) factory.invoke());
    }

    public static void registerCallback(String handlerCode, Holder options) {
        callbacks.put(handlerCode, options);
    }

    public static void dispatch(int methodId, Object instanceId, Object arg1, Object arg2, Object arg3) {
        BridgeManager.INSTANCE.callKotlinMethod(methodId, instanceId, arg1, arg2, arg3);
    }
}
