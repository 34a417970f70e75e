/*
 * Lazily registers pages and a native bridge, then forwards native calls to NativeBridge. The
 * first callKotlinMethod runs triggerRegisterPages and registers a bridge under its name argument;
 * each call, the first included, then goes to NativeBridge.callMethod.
 */
package com.tencent.kuikly.core.android

import app.runtime.core.base.bridge.NativeBridge
import app.runtime.core.base.config.BridgeConfig
import app.redpacket.confirm.RedPacketConfirmPage
import app.redpacket.confirm.RedPacketPage
import app.ralvolia.page.PageEntries
import com.tencent.kuikly.core.IKuiklyCoreEntry

class JalderelCoreEntry: IKuiklyCoreEntry {
    private var hadRegisterNativeBridge = false
    override fun triggerRegisterPages() {
        NativeBridge.registerPage("RedPacketDetailPanel", PageFactory.instance)
        NativeBridge.registerPage("RedPacketConfirm") { RedPacketConfirmPage() }
        NativeBridge.registerPage("GetRedPacket") { RedPacketPage() }
        PageEntries.register()
    }

    override fun callKotlinMethod(
        method: Int,
        name: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?
    ) {
        // Pages and the native bridge are registered once, on the first call
        if (!hadRegisterNativeBridge) {
            triggerRegisterPages()
            // The flag is set before the bridge is registered, so a failure in that registration
            // is not retried on later calls.
            hadRegisterNativeBridge = true
            val config = BridgeConfig().apply {
                listener = object : BridgeConfig.BridgeListener {}
            }
            // On the first call, name must be a String, or this cast throws ClassCastException.
            NativeBridge.registerBridge(name as String, config)
        }
        NativeBridge.callMethod(method, name, arg1, arg2, arg3)

    }

    override var delegate: IKuiklyCoreEntry.Delegate? = null
}
