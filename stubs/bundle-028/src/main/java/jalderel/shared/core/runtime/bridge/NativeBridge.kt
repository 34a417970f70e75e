// Stands in for the bundle's renamed DSL bridge manager: hands page registration and host calls to BridgeManager.
package jalderel.shared.core.runtime.bridge

import com.tencent.kuikly.core.manager.BridgeManager
import com.tencent.kuikly.core.pager.Pager
import jalderel.shared.core.runtime.config.BridgeConfig

object NativeBridge {
    private val configs = HashMap<String, BridgeConfig>()

    fun registerPage(pageName: String, creator: () -> Any) = BridgeManager.registerPage(pageName) { creator() as Pager }

    fun registerBridge(instanceId: String, config: BridgeConfig) {
        configs[instanceId] = config
    }

    fun call(methodId: Int, instanceId: Any?, arg1: Any?, arg2: Any?, arg3: Any?) =
        BridgeManager.callKotlinMethod(methodId, instanceId, arg1, arg2, arg3)
}
