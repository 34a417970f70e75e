/*
 * Forwards calls from the Java side to KuiklyBridge. The first call also registers the entrance
 * page and a callback keyed by handlerCode, so later calls only dispatch.
 */
package com.tencent.kuikly.core.android

import app.client.core.runtime.bridge.KuiklyBridge
import app.model.Holder as GiftModel
import com.tencent.kuikly.core.IKuiklyCoreEntry

/**
 * 实现IJalderelCoreEntry接口，负责外部和Kotlin之间的通信
 */
class JalderelCoreEntry : IKuiklyCoreEntry {

    /**
     * Set after the first callKotlinMethod so that registration runs once per instance.
     */
    var hadRegisterNativeBridge = false

    // Java侧会调用这个方法，由这个方法将其分发到Kotlin侧
    override fun callKotlinMethod(
        methodId: Int,
        handlerCode: Any?,
        p2: Any?,
        arg: Any?,
        params: Any?,
        callbackId: Any?,
        data: Any?
    ) {
        if (!hadRegisterNativeBridge) {
            // 首次调用时注册页面
            triggerRegisterPages()
            hadRegisterNativeBridge = true

            // 以handlerCode为键注册通信回调
            KuiklyBridge.registerCallback(handlerCode as String, GiftModel().apply {
                token=object: GiftModel.Token{}
            })
        }
        // callbackId and data are not forwarded.
        KuiklyBridge.dispatch(methodId, handlerCode, p2, arg, params)
    }

    override var delegate: IKuiklyCoreEntry.Delegate? = null

    override fun triggerRegisterPages() {
        // 注册入口容器页面
        KuiklyBridge.registerPage("TMESJalderelEntranceContainerPage", PageFactory)
    }

}
