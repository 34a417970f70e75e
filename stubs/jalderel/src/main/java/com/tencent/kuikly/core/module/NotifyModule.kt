// Stands for the DSL core's notify module: named events between pages and the host, listeners kept per page.
package com.tencent.kuikly.core.module

import com.tencent.kuikly.core.manager.BridgeManager
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.pager.Pager

object NotifyModule {
    const val NAME = "KRNotifyModule"

    private class Listener(val pager: Pager, val eventName: String, val callback: (JSONObject?) -> Unit)

    private val listeners = LinkedHashMap<String, Listener>()
    private var nextRef = 1

    /** Returns the ref that removeListener takes. */
    fun addListener(pager: Pager, eventName: String, callback: (JSONObject?) -> Unit): String {
        val ref = "notify_" + nextRef++
        listeners[ref] = Listener(pager, eventName, callback)
        return ref
    }

    fun removeListener(eventName: String, ref: String) {
        if (listeners[ref]?.eventName == eventName) listeners.remove(ref)
    }

    /** Tells the host, then every page listening to eventName (in any bundle). */
    fun post(pager: Pager, eventName: String, data: JSONObject) {
        Module(pager, NAME).callNative("postNotify", JSONObject().put("eventName", eventName).put("data", data).toString())
        deliver(eventName, data)
    }

    /** An event from a page reaches the listeners of that name, each on its page; one from the host, those of the page it is sent to. */
    fun deliver(eventName: String, data: JSONObject?, to: Pager? = null) {
        listeners.values.filter { it.eventName == eventName && (to == null || it.pager === to) }.forEach { l ->
            BridgeManager.withPager(l.pager) { l.callback(data) }
        }
    }

    internal fun forget(pager: Pager) {
        listeners.values.removeAll { it.pager === pager }
    }
}
