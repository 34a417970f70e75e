// Stands in for the bundle's renamed DSL bridge manager: hands page registration and host calls to BridgeManager.
package app.runtime.core.base.bridge;

import app.runtime.core.base.config.BridgeConfig;
import com.tencent.kuikly.core.manager.BridgeManager;
import com.tencent.kuikly.core.pager.Pager;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;

public final class NativeBridge {
    private static final HashMap<String, BridgeConfig> configs = new HashMap<>();

    private NativeBridge() {
    }

    public static void registerPage(String pageName, Function0<?> creator) {
        BridgeManager.INSTANCE.registerPage(pageName, () -> (Pager) creator.invoke());
    }

    public static void registerBridge(String instanceId, BridgeConfig config) {
        configs.put(instanceId, config);
    }

    public static void callMethod(int methodId, Object instanceId, Object arg1, Object arg2, Object arg3) {
        BridgeManager.INSTANCE.callKotlinMethod(methodId, instanceId, arg1, arg2, arg3);
    }
}
