/*
 * Sets up routing on the first callKotlinMethod call by registering one page factory and a native
 * bridge with BridgeRouter, then passes that call and every later one to BridgeRouter.dispatch.
 */
package com.tencent.kuikly.core.android

import app.shared.bridge.config.NativeBridgeConfig
import app.shared.bridge.router.BridgeRouter
import app.shared.screen.pages.Page
import com.tencent.kuikly.core.IKuiklyCoreEntry

@Suppress("unused")
class JalderelCoreEntry : IKuiklyCoreEntry {
    override var delegate: IKuiklyCoreEntry.Delegate? = null
    var hadRegisterNativeBridge = false

    override fun callKotlinMethod(
        cmd: Int,
        methodName: Any?,
        json: Any?,
        callback: Any?,
        callbackBefore: Any?,
        callbackAfter: Any?,
        isDebug: Any?
    ) {
        // 首次调用时注册页面和原生桥
        if (!hadRegisterNativeBridge) {
            // Runs once per instance because of the flag; a second JalderelCoreEntry registers
            // everything again.
            triggerRegisterPages()
            // The flag is set before the cast below, so a null or non-String methodName makes the
            // cast throw and later calls still skip registration.
            hadRegisterNativeBridge = true
            var nativeBridgeConfig = NativeBridgeConfig();
            nativeBridgeConfig.stub =
                object: NativeBridgeConfig.ExportMethodStub() {
                }
            // The bridge takes its name from whatever methodName the first call carries.
            BridgeRouter.registerNativeBridge(methodName as String, nativeBridgeConfig)
        }

        // 已经注册的模块走分发
        BridgeRouter.dispatch(cmd, methodName, json, callback, callbackBefore)
    }

    /**
     * This runs on callKotlinMethod's first pass, and each call registers the factory again under
     * the same page name.
     */
    override fun triggerRegisterPages() {
        BridgeRouter.registerPage(
            "SendSuccessPageTwo",   // 需要路由跳转到这 pageName
            { Page() } // 工厂方法创建直接返回自定义Pager
        )
    }
}
