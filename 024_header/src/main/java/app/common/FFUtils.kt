/*
 * Page helpers for host logging, schema routing, the host clock, duration text, backend requests
 * and error toasts. Every call except buildTimer goes through a bridge module of the page
 * BridgeManager holds as current, so it throws IllegalStateException when no page is running.
 * getCGIData builds its URL from the host's baseInfo and requestParams, lets the host rewrite it,
 * then posts through NetworkModule.
 */
package app.common

import app.base.NativeBridge
import com.tencent.kuikly.core.manager.BridgeManager
import com.tencent.kuikly.core.module.Module
import com.tencent.kuikly.core.module.NetworkModule
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import java.net.URLEncoder

/** The host log's levels. */
enum class LogLevel(val value: Int) { VERBOSE(0), DEBUG(1), INFO(2), WARN(3), ERROR(4) }

object FFUtils {
    fun log(tag: String, level: LogLevel, msg: String) {
        NativeBridge.callNative("log", JSONObject().put("level", level.value).put("tag", tag).put("content", msg))
    }

    /** The host opens the schema (a page, web view or native panel). */
    fun openJumpUrl(url: String) {
        NativeBridge.callNative("schemaRouteByNative", JSONObject().put("content", url))
    }

    /** The app's clock, from the host's calendar module. */
    fun getSyncCurrentTime(): Long =
        Module(BridgeManager.currentPager ?: throw IllegalStateException("no page running"), "KRCalendarModule")
            .callNative("method_get_time_in_millis", "{}")!!.toLong()

    /** "mm:ss" (or "ss") of a duration: 90500 ms gives "01:30". */
    fun buildTimer(timeMs: Long, format: String): String {
        // Integer division drops the milliseconds. Minutes are not wrapped into hours, so 3599999
        // ms gives "59:59" and 3600000 ms gives "60:00".
        val seconds = timeMs / 1000
        // mm is replaced before ss. A format with only "ss" shows the seconds modulo 60, so 90500
        // ms with "ss" gives "30".
        return format.replace("mm", "%02d".format(seconds / 60)).replace("ss", "%02d".format(seconds % 60))
    }
}

object HttpRequestService {
    /** Posts params to the backend command cmd; callback gets (answer, success, error message). */
    fun getCGIData(cmd: String, params: JSONObject, callback: (JSONObject, Boolean, String) -> Unit) {
        val pager = BridgeManager.currentPager ?: throw IllegalStateException("no page running")
        val host = NativeBridge.getNativeData("baseInfo").optString("httpHost")
        // Each requestParams key becomes a pair with a URL-encoded value, in the order keys()
        // yields them. With no params the query is empty and the URL ends in "?".
        val query = NativeBridge.getNativeData("requestParams").let { p ->
            p.keys().asSequence().joinToString("&") { "$it=" + URLEncoder.encode(p.optString(it), "UTF-8") }
        }
        val url = "https://$host/$cmd?$query"
        // The host may answer with a rewritten URL; a null or empty answer keeps the one built
        // here.
        val special = NativeBridge.callNative("requestUrlSpecialProcess", JSONObject().put("content", url))
        val headers = JSONObject().put("Content-Type", "application/json")
        NetworkModule(pager).request(if (special.isNullOrEmpty()) url else special, true, params, headers, 10, callback)
    }
}

object NetworkErrorManager {
    fun showErrorToast(result: Int) {
        NativeBridge.callNative("toast", JSONObject().put("toastContent", "Request failed ($result)").put("toastDuration", 0))
    }
}
