// Stands in for the DSL core's BridgeManager under this bundle's name; the work is stubs/jalderel's BridgeManager.
package app.shared.bridge.router

import app.shared.bridge.config.NativeBridgeConfig
import com.tencent.kuikly.core.manager.BridgeManager
import com.tencent.kuikly.core.pager.Pager

object BridgeRouter {
    private val nativeBridges = HashMap<String, NativeBridgeConfig>()

    /** Keeps the bridge under its key; the host binds each page instance to its entry (BridgeManager.bindEntry). */
    fun registerNativeBridge(key: String, bridge: NativeBridgeConfig) {
        nativeBridges[key] = bridge
    }

    fun registerPage(pageName: String, creator: () -> Pager) = BridgeManager.registerPage(pageName, creator)

    fun dispatch(methodId: Int, instanceId: Any?, arg1: Any?, arg2: Any?, arg3: Any?) =
        BridgeManager.callKotlinMethod(methodId, instanceId, arg1, arg2, arg3)
}
