/*
 * Forwards each host call into Kotlin to NativeBridge2. On the first call only, it registers the
 * two pages and then a bridge under that call's instanceId. Every later call skips that setup and
 * just forwards.
 */
package com.tencent.kuikly.core.android

import app.core.runtime.bridge.manager.NativeBridge2
import app.core.runtime.bridge.options.BridgeOptions
import app.torravo.TorraVoPage
import com.tencent.kuikly.core.IKuiklyCoreEntry

class JalderelCoreEntry : IKuiklyCoreEntry {

    override var delegate: IKuiklyCoreEntry.Delegate? = null
    /**
     * This is never reset, so the setup block runs at most once for each JalderelCoreEntry object.
     */
    var hadRegisterNativeBridge = false

    override fun triggerRegisterPages() {

        NativeBridge2.registerPage("NiuDanEntryPage", PageFactory)
        NativeBridge2.registerPage("DaShiDouPopDialog") { TorraVoPage() }
    }

    override fun callKotlinMethod(
        methodId: Int,
        instanceId: Any?,
        methodName: Any?,
        args: Any?,
        callbackId: Any?,
        arg1: Any?,
        arg2: Any?,
    ) {
        // Pages and the bridge are registered once, on the first call
        if (!hadRegisterNativeBridge) {
            triggerRegisterPages()
            hadRegisterNativeBridge = true
            val options = BridgeOptions()
            options.listener = object : BridgeOptions.Listener {

            }
            // The cast needs the first call's instanceId to be a String, or it throws
            // ClassCastException.
            NativeBridge2.registerBridge(instanceId as String, options)
        }

        NativeBridge2
            .callMethod(methodId, instanceId, methodName, args, callbackId)
    }

}
