// Stands in for the DSL core's page: the root view of one page instance, its data, events and calls to the host.
package com.tencent.kuikly.core.pager

import com.tencent.kuikly.core.base.ComposeView
import com.tencent.kuikly.core.base.ContainerAttr
import com.tencent.kuikly.core.base.DeclarativeBaseView
import com.tencent.kuikly.core.base.Event
import com.tencent.kuikly.core.manager.BridgeManager
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject

/** What the host opened the page with: params is the page data. */
class PagerData(val pageName: String, val params: JSONObject)

abstract class Pager : ComposeView<ContainerAttr, Event>() {
    lateinit var instanceId: String
        private set
    lateinit var pagerData: PagerData
        private set
    internal val views = HashMap<Int, DeclarativeBaseView<*, *>>()
    private val callbacks = HashMap<String, (JSONObject?) -> Unit>()
    private var nextCallbackId = 1

    /** Called once the page data is set, before created(). */
    open fun onCreatePager() {}

    /** Called once the page data is set, before the body is built. */
    open fun created() {}

    /** Called after viewWillUnload, when the page is taken down. */
    open fun onDestroyPager() {}

    /** Called before the page is taken down. */
    open fun viewWillUnload() {}

    /** A notification the host sends to the page. */
    open fun onReceivePagerEvent(eventName: String, data: JSONObject) {}

    internal fun attach(instanceId: String, pageName: String, params: JSONObject) {
        this.instanceId = instanceId
        pagerData = PagerData(pageName, params)
        onCreatePager()
        created()
        buildBody()
        mount(-1, 0)
        layout()
    }

    internal fun detach() {
        viewWillUnload()
        onDestroyPager()
        unmount()
    }

    /** Recomputes every frame and sends those that changed. */
    fun layout() {
        layoutChildren()
    }

    fun callNative(methodId: Int, arg1: Any? = null, arg2: Any? = null, arg3: Any? = null, arg4: Any? = null, arg5: Any? = null): Any? =
        BridgeManager.callNative(instanceId, methodId, arg1, arg2, arg3, arg4, arg5)

    /** Calls method of the host module moduleName; the answer comes back sync (returned) or through callback. */
    fun callModule(moduleName: String, method: String, params: String?, callback: ((JSONObject?) -> Unit)?): String? {
        var callbackId: String? = null
        if (callback != null) {
            callbackId = (nextCallbackId++).toString()
            callbacks[callbackId] = callback
        }
        return callNative(BridgeManager.CALL_MODULE, moduleName, method, params, callbackId)?.toString()
    }

    internal fun fireCallback(callbackId: String, data: String?) {
        callbacks.remove(callbackId)?.invoke(if (data.isNullOrEmpty()) null else JSONObject(data))
    }

    internal fun fireViewEvent(tag: Int, eventName: String, data: JSONObject) {
        views[tag]?.event?.fire(eventName, data)
    }
}
