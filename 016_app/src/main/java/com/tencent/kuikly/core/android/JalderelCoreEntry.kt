/*
 * Sets up the native bridge lazily: the first call to callKotlinMethod registers pages and a
 * calendar module, and every call then goes to the bridge's dispatch.
 */
package com.tencent.kuikly.core.android

import app.layout.node.BridgeRegistry
import app.core.bridge.runtime.module.CalendarModule
import com.tencent.kuikly.core.IKuiklyCoreEntry

class JalderelCoreEntry : IKuiklyCoreEntry {
    override var delegate: IKuiklyCoreEntry.Delegate? = null


    /**
     * Set before the module is registered, so a failed registration is not retried on later calls.
     */
    var hadRegisterNativeBridge = false

    override fun callKotlinMethod(managerId: Int, nativeEntry: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) {

        if (!hadRegisterNativeBridge) {

            triggerRegisterPages()

            // 注册module
            hadRegisterNativeBridge = true
            val module = CalendarModule()
            module.event = object : CalendarModule.CalendarEvent() {
            }
            // The first call must pass nativeEntry as a String, or the cast throws.
            BridgeRegistry.nativeBridge.registerModule(nativeEntry as String, module)
        }

        BridgeRegistry.nativeBridge.dispatch(managerId, nativeEntry, p1, p2, p3)
    }

    override fun triggerRegisterPages() {
        BridgeRegistry.nativeBridge.registerPage("SendSuccessPageTwo") { SendSuccessPageTwo() }
    }
}
