// Stands in for the DSL core's bridge: page registry, page instances and the calls between host and pages.
package com.tencent.kuikly.core.manager

import com.tencent.kuikly.core.IKuiklyCoreEntry
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.module.NotifyModule
import com.tencent.kuikly.core.pager.Pager

object BridgeManager {
    // host -> core (callKotlinMethod): arg0 is always the instance id
    const val CREATE_INSTANCE = 1   // pageName, pageData (JSON text)
    const val UPDATE_INSTANCE = 2   // event name, data (JSON text)
    const val DESTROY_INSTANCE = 3
    const val FIRE_CALLBACK = 4     // callback id, data (JSON text or null)
    const val FIRE_VIEW_EVENT = 5   // view tag, event name, data (JSON text)

    // core -> host (Delegate.callNative): arg0 is always the instance id
    const val CREATE_VIEW = 1       // tag, view name
    const val REMOVE_VIEW = 2       // tag
    const val INSERT_SUB_VIEW = 3   // parent tag (-1: the render view), child tag, index
    const val SET_VIEW_PROP = 4     // tag, key, value
    const val SET_VIEW_FRAME = 5    // tag, x, y, width, height (NaN: not set)
    const val CALL_MODULE = 6       // module name, method, params, callback id; returns the sync answer

    private val pageCreators = LinkedHashMap<String, () -> Pager>()
    private val entries = HashMap<String, IKuiklyCoreEntry>()
    private val pagers = HashMap<String, Pager>()

    /** The page a host call, timer or callback is running for; bundle singletons reach their page through it. */
    var currentPager: Pager? = null
        private set

    /** The first bundle to register a name keeps it. */
    fun registerPage(pageName: String, creator: () -> Pager) {
        if (!pageCreators.containsKey(pageName)) pageCreators[pageName] = creator
    }

    fun pageNames(): Set<String> = pageCreators.keys.toSet()

    /** The live page of that instance id, if any. */
    fun pager(instanceId: String?): Pager? = pagers[instanceId]

    /** The host binds each instance to the entry whose delegate answers its pages. */
    fun bindEntry(instanceId: String, entry: IKuiklyCoreEntry) {
        entries[instanceId] = entry
    }

    fun callKotlinMethod(methodId: Int, instanceId: Any?, arg1: Any?, arg2: Any?, arg3: Any?) {
        val id = instanceId as String
        if (methodId == CREATE_INSTANCE) {
            val creator = pageCreators[arg1 as String] ?: throw IllegalStateException("no page registered as $arg1")
            val pager = creator()
            pagers[id] = pager
            withPager(pager) { pager.attach(id, arg1, JSONObject(arg2 as String? ?: "{}")) }
            return
        }
        val pager = pagers[id] ?: return
        withPager(pager) {
            when (methodId) {
                UPDATE_INSTANCE -> {
                    val data = JSONObject(arg2 as String? ?: "{}")
                    pager.onReceivePagerEvent(arg1 as String, data)
                    NotifyModule.deliver(arg1, data, pager)
                }
                FIRE_CALLBACK -> pager.fireCallback(arg1 as String, arg2 as String?)
                FIRE_VIEW_EVENT -> pager.fireViewEvent((arg1 as Number).toInt(), arg2 as String, JSONObject(arg3 as String? ?: "{}"))
                DESTROY_INSTANCE -> {
                    pager.detach()
                    NotifyModule.forget(pager)
                    pagers.remove(id)
                    entries.remove(id)
                }
            }
        }
    }

    fun callNative(instanceId: String, methodId: Int, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any? =
        entries[instanceId]?.delegate?.callNative(methodId, instanceId, arg1, arg2, arg3, arg4, arg5)

    /** Runs block with pager as the current page, restoring the previous one after. */
    fun <T> withPager(pager: Pager?, block: () -> T): T {
        val previous = currentPager
        currentPager = pager
        try {
            return block()
        } finally {
            currentPager = previous
        }
    }
}
