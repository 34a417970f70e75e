// Stands in for the DSL core's modules: named services of the host that a page calls.
package com.tencent.kuikly.core.module

import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.pager.Pager

open class Module(val pager: Pager, val moduleName: String) {
    /** The host's sync answer, or null; callback gets the async answer. */
    fun callNative(method: String, params: String?, callback: ((JSONObject?) -> Unit)? = null): String? =
        pager.callModule(moduleName, method, params, callback)
}

/** HTTP requests through the host; the answer is {"success":bool,"data":...,"errorMsg":...}. */
class NetworkModule(pager: Pager) : Module(pager, NAME) {
    fun request(url: String, isPost: Boolean, param: JSONObject, headers: JSONObject?, timeout: Int,
                callback: (data: JSONObject, success: Boolean, errorMsg: String) -> Unit) {
        val request = JSONObject().put("url", url).put("method", if (isPost) "POST" else "GET")
            .put("param", param).put("headers", headers ?: JSONObject()).put("timeout", timeout)
        callNative("httpRequest", request.toString()) { rsp ->
            val answer = rsp ?: JSONObject()
            val data = answer.optJSONObject("data") ?: JSONObject()
            callback(data, answer.optBoolean("success"), answer.optString("errorMsg"))
        }
    }

    companion object {
        const val NAME = "KRNetworkModule"
    }
}
