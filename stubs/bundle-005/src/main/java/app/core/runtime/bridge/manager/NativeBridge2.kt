// Stands for the DSL core's bridge manager as 005's entry names it: page registry and the host's calls, handed to BridgeManager.
package app.core.runtime.bridge.manager

import app.core.runtime.bridge.options.BridgeOptions
import com.tencent.kuikly.core.manager.BridgeManager
import com.tencent.kuikly.core.pager.Pager

object NativeBridge2 {
    fun registerPage(pageName: String, creator: () -> Any) = BridgeManager.registerPage(pageName) { creator() as Pager }

    /** The host's side of the bridge is the entry's delegate, which the host sets. */
    fun registerBridge(instanceId: String, options: BridgeOptions) {}

    fun callMethod(methodId: Int, instanceId: Any?, arg1: Any?, arg2: Any?, arg3: Any?) =
        BridgeManager.callKotlinMethod(methodId, instanceId, arg1, arg2, arg3)
}
