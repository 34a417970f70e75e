// Stands in for the DSL core's BridgeManager under this bundle's name; the work is stubs/jalderel's BridgeManager.
package app.jalderel.core.runtime.bridge

import app.jalderel.core.runtime.config.BridgeConfig
import com.tencent.kuikly.core.manager.BridgeManager
import com.tencent.kuikly.core.pager.Pager

object NativeBridge {
    private val bridges = HashMap<String, BridgeConfig>()

    /** Keeps the config under its key; the host binds each page instance to its entry (BridgeManager.bindEntry). */
    fun register(key: String, config: BridgeConfig) {
        bridges[key] = config
    }

    fun registerPage(pageName: String, creator: () -> Pager) = BridgeManager.registerPage(pageName, creator)

    fun call(methodId: Int, instanceId: Any?, arg1: Any?, arg2: Any?, arg3: Any?) =
        BridgeManager.callKotlinMethod(methodId, instanceId, arg1, arg2, arg3)
}
