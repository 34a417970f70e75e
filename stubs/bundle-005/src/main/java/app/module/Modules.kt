// Stand for the DSL core's modules (readable names), handed to stubs/jalderel's Module, NetworkModule and NotifyModule.
package app.module

import app.json.array.JsonObject
import com.tencent.kuikly.core.module.Module
import com.tencent.kuikly.core.module.NotifyModule
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.pager.Pager
import com.tencent.kuikly.core.module.NetworkModule as CoreNetworkModule

private fun JSONObject?.toJson(): JsonObject? = this?.let { JsonObject(it.toString()) }

abstract class BridgeModuleBase {
    lateinit var pager: Pager

    abstract fun getModuleName(): String

    /** The host's sync answer ("" when it gives none); callback takes the async answer. */
    fun invokeModule(keep: Boolean, method: String, params: String?, callback: ((JsonObject?) -> Unit)?, sync: Boolean): Any {
        val answer = Module(pager, getModuleName()).callNative(method, params, callback?.let { cb -> { rsp: JSONObject? -> cb(rsp.toJson()) } })
        return answer ?: ""
    }

    companion object {
        /**
         * Unlike a Kotlin $default method, this one ignores mask and marker: no parameter falls
         * back to its default, and each argument is passed as given.
         */
        @JvmStatic
        fun `callMethod$default`(module: BridgeModuleBase, keep: Boolean, method: String, params: String?,
                                 callback: ((JsonObject?) -> Unit)?, sync: Boolean, mask: Int, marker: Any?): Any =
            module.invokeModule(keep, method, params, callback, sync)
    }
}

class NotifyModuleBase : BridgeModuleBase() {
    override fun getModuleName() = NotifyModule.NAME

    fun registerListener(eventName: String, needSync: Boolean, cb: (JsonObject?) -> Unit): String =
        NotifyModule.addListener(pager, eventName) { cb(it.toJson()) }

    fun unregisterListener(eventName: String, callbackRef: String) = NotifyModule.removeListener(eventName, callbackRef)

    fun postEvent(eventName: String, eventData: JsonObject, junction: Boolean) =
        NotifyModule.post(pager, eventName, JSONObject(eventData.toString()))
}

class NetworkModule : BridgeModuleBase() {
    override fun getModuleName() = CoreNetworkModule.NAME

    fun request(url: String, isPost: Boolean, param: JsonObject, headers: JsonObject?, cookie: String?, timeout: Int,
                callback: (JsonObject, Boolean, String) -> Any?) {
        CoreNetworkModule(pager).request(url, isPost, JSONObject(param.toString()), headers?.let { JSONObject(it.toString()) }, timeout) { data, ok, msg ->
            callback(JsonObject(data.toString()), ok, msg)
        }
    }
}

class RouterModule : BridgeModuleBase() {
    override fun getModuleName() = "KRRouterModule"

    fun closeRouter() {
        invokeModule(false, "closePage", null, null, false)
    }
}

class FieldOperation(private val opt: String, private val field: Field, private val value: Int) {
    class Field(@JvmField val value: Int)

    fun getOpt() = opt
    fun getField() = field
    fun getValue() = value
}

class CalendarModule : BridgeModuleBase() {
    override fun getModuleName() = "KRCalendarModule"

    /** A calendar at timeMillis (0: now) with no field changes. */
    class CalendarEvent(@JvmField val module: CalendarModule, @JvmField val timeMillis: Long) {
        @JvmField val operations: List<FieldOperation> = ArrayList()
    }

    fun getEvent(timeMillis: Long): Any = CalendarEvent(this, timeMillis)

    fun formatTime(timeMillis: Long, format: String): String =
        invokeModule(false, "method_format", JSONObject().put("timeMillis", timeMillis).put("format", format).toString(), null, true).toString()
}

class CodecModule : BridgeModuleBase() {
    override fun getModuleName() = "KRCodecModule"
}
