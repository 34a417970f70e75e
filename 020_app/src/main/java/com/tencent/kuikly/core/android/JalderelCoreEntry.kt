/*
 * Sets up a native bridge on the first call and passes every call on to NativeBridge2.dispatch.
 * The first call registers the pages, sets the flag, and registers the bridge with param0 and an
 * empty listener; later calls skip straight to dispatch. It also keeps a delegate that callers can
 * set and read.
 */
package com.tencent.kuikly.core.android

import shared.kuikly.core.runtime.manager.NativeBridge2
import shared.kuikly.core.runtime.bridge.NativeBridgeConfig
import shared.kuikly.pages.dialog.popup.KuiklyPage
import com.tencent.kuikly.core.IKuiklyCoreEntry

class JalderelCoreEntry : IKuiklyCoreEntry {
    override fun callKotlinMethod(type: Int, param0: Any?, param1: Any?, param2: Any?, param3: Any?, param4: Any?, param5: Any?) {
        // On the first call, param0 must be a String or the cast throws, and because the flag is
        // already set, setup is not tried again.
        if (!hadRegisterNativeBridge) {
            this.triggerRegisterPages()
            hadRegisterNativeBridge = true
            val nativeBridgeConfig = NativeBridgeConfig()
            nativeBridgeConfig.listener = object :
                NativeBridgeConfig.Listener {
            }
            NativeBridge2.registerNativeBridge(
                param0 as String,
                nativeBridgeConfig
            )
        }

        // Only type and param0 to param3 are passed on; param4 and param5 are dropped.
        NativeBridge2.dispatch(
            type,
            param0,
            param1,
            param2,
            param3
        )
    }

    override fun triggerRegisterPages() {
        // The lambda builds a new KuiklyPage each time it is called.
        NativeBridge2.registerPage("DaShiDouPopDialog") { KuiklyPage() }
    }

    /**
     * Ensures pages and the native bridge are registered only on the first call.
     */
    private var hadRegisterNativeBridge = false
    private var delegate: IKuiklyCoreEntry.Delegate? = null

    override fun setDelegate(delegate: IKuiklyCoreEntry.Delegate?) {
        this.delegate = delegate
    }

    override fun getDelegate(): IKuiklyCoreEntry.Delegate? {
        return delegate
    }
}
