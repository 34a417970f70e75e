/*
 * Forwards calls from the native side to NativeBridge, first registering two page factories and
 * the bridge itself on the first call only; every later call goes straight to NativeBridge.call.
 */
package com.tencent.kuikly.core.android

import app.jalderel.core.runtime.bridge.NativeBridge
import app.jalderel.core.runtime.config.BridgeConfig
import com.tencent.kuikly.core.IKuiklyCoreEntry

class JalderelCoreEntry : IKuiklyCoreEntry {

    override var delegate: IKuiklyCoreEntry.Delegate? = null

    /**
     * Guards the one-time setup in callKotlinMethod.
     */
    var hadRegisterNativeBridge = false

    override fun callKotlinMethod(
        isSync: Int,
        methodName: Any?,
        num: Any?,
        payload: Any?,
        s: Any?,
        json: Any?,
        pagerId: Any?
    ) {
        // The bridge is set up lazily on the first call from the native side
        if (!hadRegisterNativeBridge) {
            triggerRegisterPages()
            // Set before register, so a throwing register is not retried on later calls.
            hadRegisterNativeBridge = true
            val config = BridgeConfig()
            config.listener = object : BridgeConfig.Listener {}
            // The first call's methodName becomes the registration name; a non-String value throws
            // ClassCastException here.
            NativeBridge.register(methodName as String, config)
        }
        NativeBridge.call(isSync, methodName, num, payload, s)
    }

    override fun triggerRegisterPages() {
        // Pages are registered as lambdas, so an instance is created only when NativeBridge
        // invokes the factory.
        NativeBridge.registerPage("SelmeVioPopWindow") { SelmeVioPopWindow() }
        NativeBridge.registerPage("SelmeVioPage") { app.recharge.weekly.page.SelmeVioPage() }
    }
}
