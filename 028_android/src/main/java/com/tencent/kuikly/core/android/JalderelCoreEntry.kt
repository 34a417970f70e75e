/*
 * Forwards host calls into NativeBridge; on the first call it registers the page factory and a
 * bridge with an empty listener for that call's instance id, then forwards the call.
 */
package com.tencent.kuikly.core.android

import jalderel.shared.core.runtime.bridge.NativeBridge
import jalderel.shared.core.runtime.config.BridgeConfig
import com.tencent.kuikly.core.IKuiklyCoreEntry

class JalderelCoreEntry : IKuiklyCoreEntry {
    private var hadRegisterNativeBridge = false
    override var delegate: IKuiklyCoreEntry.Delegate? = null

    override fun callKotlinMethod(
        method: Int,
        instanceId: Any?,
        params: Any?,
        param0: Any?,
        param1: Any?,
        param2: Any?,
        param3: Any?
    ) {
        // Pages and the native bridge are registered lazily on the first call
        if (!hadRegisterNativeBridge) {
            triggerRegisterPages()
            // Set before registerBridge runs, so if that call throws, registration is not retried
            // on later calls.
            hadRegisterNativeBridge = true
            val bridgeConfig = BridgeConfig()
            bridgeConfig.listener = object : BridgeConfig.BridgeListener {}
            // The first call's instanceId must be a String, or this cast throws
            // ClassCastException.
            NativeBridge.registerBridge(instanceId as String, bridgeConfig)
        }
        NativeBridge.call(method, instanceId, params, param0, param1)
    }


    override fun triggerRegisterPages() {
        NativeBridge.registerPage("RedPacketRule", PageFactory.instance)

    }
}
