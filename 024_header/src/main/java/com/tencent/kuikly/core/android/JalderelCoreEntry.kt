/*
 * Entry point the host calls into. Every call is forwarded to BridgeManager, and before the first
 * call is forwarded it registers the bundle's pages, here only LeftRedPacketEntrance under that
 * name.
 */
package com.tencent.kuikly.core.android

import app.redpacket.header.LeftRedPacketEntrance
import com.tencent.kuikly.core.IKuiklyCoreEntry
import com.tencent.kuikly.core.manager.BridgeManager

class JalderelCoreEntry : IKuiklyCoreEntry {
    override var delegate: IKuiklyCoreEntry.Delegate? = null

    var hadRegisterNativeBridge = false

    override fun callKotlinMethod(
        methodId: Int,
        instanceId: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        arg5: Any?
    ) {
        // Pages are registered once, on the first call
        if (!hadRegisterNativeBridge) {
            triggerRegisterPages()
            hadRegisterNativeBridge = true
        }
        // Only arg1 to arg3 reach BridgeManager; arg4 and arg5 are not passed on.
        BridgeManager.callKotlinMethod(methodId, instanceId, arg1, arg2, arg3)
    }

    override fun triggerRegisterPages() {
        BridgeManager.registerPage("LeftRedPacketEntrance") { LeftRedPacketEntrance() }
    }
}
